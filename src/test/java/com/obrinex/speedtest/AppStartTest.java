package com.obrinex.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obrinex.speedtest.features.main.HomeActivity;
import com.obrinex.speedtest.features.splash.SplashActivity;
import com.obrinex.speedtest.util.AppPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensHomeAfterApplicationStart() {
        assertTrue(AppPreference.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .getKeyRate("EXTRA_REMOVE_ADS", false));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        Robolectric.buildActivity(HomeActivity.class, next).setup();
    }
}
