/*
 * Base class for the app tests. Before each test it makes sure one local HTTP back end is running
 * and that the JVM's http proxy setting routes the app's plain-http requests to it. launch starts
 * the launcher screen and waits for the configuration. waitFor and idle run the main-looper work
 * that background requests post, and the other helpers click views and read started intents,
 * dialogs and loaded pages.
 */
package com.android.gupiao2018;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.gupiao2018.base.BaseApplication;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackEndServer;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Runs the app under Robolectric against the back-end stand-in, which the proxy setting points its requests at. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static BackEndServer server;

    @Before
    public void startBackEnd() throws Exception {
        // Only the first test creates the server, which picks a free port because 0 was asked for;
        // the static field keeps it, with its proxy setting, for later tests.
        if (server == null) {
            server = new BackEndServer(0, Paths.get("stubs/backend/config.txt"));
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
    }

    /** Starts the app as the launcher does, and waits until its welcome screen has filled the configuration. */
    protected static Activity launch() throws Exception {
        // Cleared first so the wait below sees this launch fill it, rather than data left by an
        // earlier test.
        BaseApplication.getInstance().strData = null;
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the manifest's launch intent, so the test follows whichever screen
        // the app declares as its launcher.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        waitFor(() -> BaseApplication.getInstance().strData != null);
        return activity;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds of 10 ms make the ten seconds. The sleep lets a request thread finish, and
        // idle then runs the callback it posted to the main looper.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // A condition that is still false after the last round fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The class of the screen that the activity started last. */
    protected static String started(Activity activity) {
        // Robolectric removes the intent it returns, so a second call does not see it again; if
        // nothing was started, this throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    protected static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The page last loaded in the web view that a screen holds in the parent. */
    protected static String loaded(ViewGroup parent) {
        // Relies on the web view being the parent's first child.
        return shadowOf((WebView) parent.getChildAt(0)).getLastLoadedUrl();
    }
}
