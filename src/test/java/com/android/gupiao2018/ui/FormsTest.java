/*
 * Tests for the feedback and phone-binding forms and for the registration page. Each form test
 * checks the toast for rejected input, then that a valid submit reaches the back end with the
 * right parameters and leads to the expected place.
 */
package com.android.gupiao2018.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import com.android.gupiao2018.AppTestCase;
import com.android.gupiao2018.R;
import com.android.gupiao2018.utils.Preferences;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FormsTest extends AppTestCase {

    @Test
    public void feedbackChecksItsInputPostsItAndThanks() throws Exception {
        launch();
        OnlineServiceActivity form = start(OnlineServiceActivity.class, null);
        // This number differs from the accepted 13812345678 only in its second digit, and the
        // phone check rejects it.
        form.edPhone.setText("12812345678");
        click(form.btnPost);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        form.edPhone.setText("13812345678");
        // Content made only of spaces counts as empty and gets the same message as no content.
        form.edContent.setText("  ");
        click(form.btnPost);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        form.edContent.setText("证明看不懂");
        click(form.btnPost);
        // The post runs on its own thread, so the test waits for the dialog that its answer brings
        // up.
        waitFor(() -> dialog() != null);
        List<Map<String, String>> posts = server.received.get("/addContent.php");
        assertEquals(1, posts.size());
        assertEquals("13812345678", posts.get(0).get("phone"));
        assertEquals("证明看不懂", posts.get(0).get("content"));
        // The test never sets appname, so the app supplies it, not the form.
        assertEquals("Proofs and algorithms", posts.get(0).get("appname"));
        AlertDialog dialog = dialog();
        assertTrue(message(dialog).endsWith("proofs_service"));
        // The positive button both shows a thank-you toast and closes the form.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("已经收到你的反馈，感谢你的提交。", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void bindPhoneChecksItSendsItSavesItAndOpensRegister() throws Exception {
        launch();
        // A saved ten-digit account is shown in the form and must fail the check when submitted
        // unchanged.
        Preferences.saveUserAccount("1391234567");
        BindPhoneActivity form = start(BindPhoneActivity.class, null);
        assertEquals("1391234567", form.edPhone.getText().toString());
        click(form.btnBind);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        form.edPhone.setText("13912345678");
        click(form.btnBind);
        // Finishing marks the end of the bind request; only after that are the server's record and
        // the saved account checked.
        waitFor(form::isFinishing);
        List<Map<String, String>> gets = server.received.get("/addphone.php");
        assertEquals(1, gets.size());
        assertEquals("13912345678", gets.get(0).get("phone"));
        assertEquals("Proofs and algorithms", gets.get(0).get("appname"));
        // The time value is only required to be present, not compared.
        assertNotNull(gets.get(0).get("updateTime"));
        assertEquals("13912345678", Preferences.getUserAccount());
        assertEquals(RegisterActivity.class.getName(), started(form));
    }

    @Test
    public void registerLoadsItsPage() throws Exception {
        launch();
        RegisterActivity register = start(RegisterActivity.class, null);
        assertEquals("http://account.example/register.html", loaded((ViewGroup) register.findViewById(R.id.lin_content)));
    }
}
