/*
 * Tests for the web-page screen H5Activity and the notice screen: what a position loads, the tab
 * labels, where each tab leads, the back key, and the share dialog.
 */
package com.android.gupiao2018.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.android.gupiao2018.AppTestCase;
import com.android.gupiao2018.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class H5ActivityTest extends AppTestCase {

    /**
     * Opens H5Activity the way MainActivity's entries do, with the position extra choosing the
     * page.
     */
    private static H5Activity open(int position) {
        return start(H5Activity.class, new Intent(RuntimeEnvironment.getApplication(), H5Activity.class).putExtra("position", position));
    }

    @Test
    public void pageAndTabs() throws Exception {
        launch();
        H5Activity page = open(6);
        assertEquals("http://learn.example/index.html", loaded(page.linContent));
        StringBuilder words = new StringBuilder();
        for (TextView tab : new TextView[]{page.tvIndex, page.tvLogin, page.tvJc, page.tvCc, page.tvGonggao, page.tvZfpw, page.tvCz, page.tvTx}) {
            words.append(tab.getText()).append(',');
        }
        // These labels match configuration entry 22, which WelcomeActivityTest reads after loading
        // the configuration.
        assertEquals("首页,登录,教程,题库,公告,排行,练习,我的,", words.toString());
        click(page.tvJc);
        assertEquals("http://learn.example/tutorial.html", loaded(page.linContent));
        // Marks the web view as able to go back, so the back key is taken by the page, which calls
        // goBack once instead of the screen closing.
        shadowOf(page.mAgentWeb.getLoader()).setCanGoBack(true);
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(page.mAgentWeb.getLoader()).getGoBackInvocations());
        // The notice and online-service tabs open other screens, while the home tab closes this
        // one.
        click(page.tvGonggao);
        assertEquals(NotionActivity.class.getName(), started(page));
        click(page.tvServiceOnline);
        assertEquals(OnlineServiceActivity.class.getName(), started(page));
        click(page.tvIndex);
        assertTrue(page.isFinishing());
    }

    @Test
    public void shareSendsItsTextAndHomeClosesOnlyAWebPage() throws Exception {
        launch();
        H5Activity page = open(1);
        click(page.tvShare);
        assertEquals("把APP分享给好友，一起学习证明与算法", message(dialog()));
        // The positive button starts a chooser wrapping a send intent whose text names the app and
        // its download page.
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("快来下载Proofs and algorithms APP http://download.example/app.html", send.getStringExtra(Intent.EXTRA_TEXT));
        click(page.tvShare);
        // The negative button of the same dialog closes a web page but leaves the home screen
        // open, as the second half of the test shows.
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(page.isFinishing());

        MainActivity home = start(MainActivity.class, null);
        click(home.findViewById(R.id.btn_share));
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(home.isFinishing());
    }

    @Test
    public void noticeShowsItsEntry() throws Exception {
        launch();
        NotionActivity notice = start(NotionActivity.class, null);
        assertEquals("每周日凌晨二点到四点系统维护，其间暂停服务。", ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
    }
}
