/*
 * Shows the splash layout full-screen and logs an open event, then switches to the home screen
 * after SPLASH_DELAY.
 */
package com.obrinex.speedtest.features.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.speedtest.R;
import com.obrinex.speedtest.features.main.HomeActivity;
import com.obrinex.speedtest.util.EventsManager;
import com.zendaria.tracker.analystic.AnalyticsManager;

/**
 * Launcher: shows the splash for a moment, then opens HomeActivity and finishes.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * In milliseconds, so 1500 keeps the splash up for 1.5 seconds.
     */
    private static final long SPLASH_DELAY = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since the framework rejects feature requests once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        AnalyticsManager.getInstance().trackEvent(EventsManager.openSplash());
        // The main-looper Handler runs the switch on the UI thread once the delay has passed.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            // Finishing takes the splash off the back stack, so Back from the home screen does not
            // return to it.
            finish();
        }, SPLASH_DELAY);
    }
}
