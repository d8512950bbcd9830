/*
 * Checks the app's start under Robolectric. The application's onCreate has already stored the
 * remove-ads flag before the first test line runs. The splash screen hands over to the home screen
 * after its delay, and a tracked splash event reaches both the Facebook and the Firebase logs,
 * which the test reads back through ShadowLog.
 */
package com.obrinex.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.obrinex.speedtest.features.main.HomeActivity;
import com.obrinex.speedtest.features.splash.SplashActivity;
import com.obrinex.speedtest.util.AppPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensHomeAfterApplicationStart() {
        // The billing check of SpeedTestApplication.onCreate stored its flag.
        assertTrue(AppPreference.getInstance(RuntimeEnvironment.getApplication())
                .getKeyRate("EXTRA_REMOVE_ADS", false));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Two seconds of main-looper time let the splash screen's delayed navigation run; without
        // it no started activity is recorded, next is null and the check below throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // The home screen is built from the very intent the splash screen started, so any extras
        // it carries reach HomeActivity as they would in the app.
        assertTrue(Robolectric.buildActivity(HomeActivity.class, next).setup().get()
                .findViewById(R.id.layout_test_speed).isShown());
    }

    @Test
    public void trackedEventsReachFacebookAndFirebase() {
        // Debug mode plus the APP_EVENTS logging behaviour make the Facebook SDK write app events
        // to the log, where ShadowLog can see them.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(logged("FacebookSDK.AppEvents", "SplashScr_Show"));
        assertTrue(logged("FirebaseAnalytics", "SplashScr_Show"));
    }

    private static boolean logged(String tag, String text) {
        // The match is on a substring because a log message can hold more than the event name; a
        // tag with no entries gives an empty stream and so false.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }
}
