/*
 * Tests for the launcher screen. It fetches the configuration, then after a delay opens the guide
 * on the first run and the home screen on later runs. When the fetch fails, it shows a message and
 * closes.
 */
package com.android.gupiao2018.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.android.gupiao2018.AppTestCase;
import com.android.gupiao2018.R;
import com.android.gupiao2018.base.BaseApplication;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WelcomeActivityTest extends AppTestCase {

    @Test
    public void loadsTheConfigurationThenOpensTheGuideOnceAndTheHomeAfter() throws Exception {
        Activity welcome = launch();
        assertEquals("欢迎使用\nProofs and algorithmsAPP", ((TextView) welcome.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("3", server.received.get("/version/demo/config.txt").get(0).get("version"));
        String[] strData = BaseApplication.getInstance().strData;
        assertEquals(24, strData.length);
        assertEquals("标签:首页,登录,教程,题库,公告,排行,练习,我的", strData[22]);

        // Three seconds of looper time cover the delay before the welcome screen moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(GuideActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // The second launch in the same test goes to the home screen, so the first run is
        // remembered.
        Activity again = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closesWithAMessageWhenTheConfigurationCannotBeLoaded() throws Exception {
        String port = System.getProperty("http.proxyPort");
        // Opening and closing a socket yields a free port with no listener, so the configuration
        // request is refused and fails.
        try (ServerSocket offline = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(offline.getLocalPort()));
        }
        try {
            Activity welcome = start(WelcomeActivity.class, null);
            waitFor(welcome::isFinishing);
            assertEquals("加载失败，请检查网络", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored so later tests reach the server again; the value was set by the @Before
            // step, so it is never null here.
            System.setProperty("http.proxyPort", port);
        }
    }
}
