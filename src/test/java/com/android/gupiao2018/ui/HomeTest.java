/*
 * Tests for the guide and home screens. The guide hands over to home, and each home entry shows
 * its configured label and opens H5Activity at its position. The version check offers a newer APK
 * only when one is configured.
 */
package com.android.gupiao2018.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import com.android.gupiao2018.AppTestCase;
import com.android.gupiao2018.R;
import com.android.gupiao2018.base.BaseApplication;

import org.junit.Test;

public class HomeTest extends AppTestCase {

    @Test
    public void guideButtonOpensHome() throws Exception {
        launch();
        GuideActivity guide = start(GuideActivity.class, null);
        click(guide.findViewById(R.id.btn_start));
        assertEquals(MainActivity.class.getName(), started(guide));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void entriesOpenTheirPagesAndBindPhone() throws Exception {
        launch();
        MainActivity home = start(MainActivity.class, null);
        int[] ids = {R.id.btn_page1, R.id.btn_page3, R.id.btn_page6, R.id.btn_page10};
        String[] titles = {"注册登录", "证明练习", "学习中心", "算法课堂"};
        int[] positions = {1, 3, 6, 10};
        for (int i = 0; i < ids.length; i++) {
            Button entry = home.findViewById(ids[i]);
            assertEquals(titles[i], entry.getText().toString());
            click(entry);
            // Each click is read back at once, since getNextStartedActivity returns the started
            // intent and removes it.
            Intent page = shadowOf(home).getNextStartedActivity();
            assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
            assertEquals(positions[i], page.getIntExtra("position", 0));
        }
        click(home.findViewById(R.id.btn_bind));
        assertEquals(BindPhoneActivity.class.getName(), started(home));
    }

    @Test
    public void newerVersionOffersItsApkAndNoNewerOneShowsNoDialog() throws Exception {
        launch();
        MainActivity home = start(MainActivity.class, null);
        AlertDialog update = dialog();
        assertEquals("发现新版本，请升级", message(update));
        // The negative button starts a view intent for the APK named in configuration entry 23.
        click(update.getButton(DialogInterface.BUTTON_NEGATIVE));
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://download.example/app-1.5.apk", view.getDataString());

        // Entry 23 now names version 3, the version WelcomeActivityTest sees the app send, so
        // nothing is newer. The latest dialog staying the same object shows that no new dialog was
        // opened.
        BaseApplication.getInstance().strData[23] = "版本:3,无新版本,http://download.example/app-1.3.apk";
        start(MainActivity.class, null);
        assertSame(update, dialog());
    }
}
