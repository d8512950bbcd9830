/*
 * Holds at most one loaded app-open ad. fetchAd asks the ads SDK for an ad using the unit id from
 * resources, and the load callback stores it. The next activity of the app to resume shows that ad
 * and drops it. The constructor registers for every activity's lifecycle callbacks, and after a
 * show another fetchAd call is needed before a new ad can appear.
 */
package com.obrinex.speedtest.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obrinex.speedtest.R;

/**
 * Loads an app-open ad and shows it when an activity of the app resumes, only if one loaded.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void fetchAd() {
        // An ad that is already held is kept instead of being replaced.
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(application, application.getString(R.string.app_open_ad_unit_id),
                new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        // Only a successful load sets the field; after a failed load it stays null
                        // and resumes show nothing.
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (appOpenAd != null) {
            appOpenAd.show(activity);
            // Cleared after showing, so each loaded ad is shown at most once.
            appOpenAd = null;
        }
    }

    /**
     * This and the callbacks below are required by the interface and do nothing.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
