/*
 * Settings screen that records an analytics event for each tap before acting on it. onCreate
 * routes the clicks of all six rows to onClick and hides the remove-ads row when the remove-ads
 * flag reads true. onClick opens the app's store page for rating, shares that same page address as
 * plain text, or opens the privacy policy address from resources. It can also start the other-apps
 * or purchase screen.
 */
package com.obrinex.speedtest.features.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.speedtest.R;
import com.obrinex.speedtest.features.cross.CrossActivity;
import com.obrinex.speedtest.features.purchase.PurchaseActivity;
import com.obrinex.speedtest.util.AppPreference;
import com.obrinex.speedtest.util.EventsManager;
import com.zendaria.tracker.analystic.AnalyticsManager;

/**
 * Settings: rate and share the app, privacy policy, other apps, remove ads.
 */
public class SettingFragment extends AppCompatActivity implements View.OnClickListener {
    private AnalyticsManager analyticsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setting);
        analyticsManager = AnalyticsManager.getInstance();
        analyticsManager.trackEvent(EventsManager.showScreenSettings());
        // One listener serves every row, and onClick tells them apart by view id, so a new row
        // needs both an id in this array and a case in onClick.
        for (int id : new int[]{R.id.img_back, R.id.layout_rate, R.id.layout_share, R.id.layout_policy,
                R.id.layout_other_apps, R.id.layout_remove_ads}) {
            findViewById(id).setOnClickListener(this);
        }
        if (AppPreference.getInstance(this).getKeyRate("EXTRA_REMOVE_ADS", true)) {
            findViewById(R.id.layout_remove_ads).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The store address is built from the package name at run time, so it follows whatever id
        // the app is installed under.
        String storePage = "https://play.google.com/store/apps/details?id=" + getPackageName();
        switch (v.getId()) {
            case R.id.img_back:
                analyticsManager.trackEvent(EventsManager.settingscrIconBackClick());
                finish();
                break;
            case R.id.layout_rate:
                analyticsManager.trackEvent(EventsManager.rateApp());
                // ACTION_VIEW with an https address lets the system pick a store app or a browser
                // to open it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)));
                break;
            case R.id.layout_share:
                analyticsManager.trackEvent(EventsManager.shareApp());
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, storePage);
                // createChooser makes the system show its app picker each time instead of a
                // remembered default.
                startActivity(Intent.createChooser(share, getString(R.string.share_app)));
                break;
            case R.id.layout_policy:
                analyticsManager.trackEvent(EventsManager.clickIconPolicy());
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
                break;
            case R.id.layout_other_apps:
                analyticsManager.trackEvent(EventsManager.clickIconOtherApp());
                startActivity(new Intent(this, CrossActivity.class));
                break;
            case R.id.layout_remove_ads:
                analyticsManager.trackEvent(EventsManager.SettingScr_iconRemoveads());
                startActivity(new Intent(this, PurchaseActivity.class));
                break;
        }
    }
}
