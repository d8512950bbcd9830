/*
 * Runs the full-screen home screen. It binds its view fields, logs an analytics event for each
 * tap, and opens the Wi-Fi devices, speed test, cross-promotion, purchase, menu and results
 * screens from their buttons. Before the layout is set, on Android O and later it may show a
 * location-permission dialog, and onRequestPermissionsResult stores a granted answer in
 * UserPreference so the dialog is skipped afterwards. When the remove-ads preference reads false,
 * checkIAP loads a Google native ad into layoutAds and falls back to a cross-promotion layout on
 * failure. checkLoadedAds lets onResume retry the load only until an ad has arrived.
 */
package com.obrinex.speedtest.features.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aaronjwood.portauthority.utils.UserPreference;
import com.zendaria.tracker.analystic.AnalyticsManager;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.features.cross.CrossActivity;
import com.obrinex.speedtest.features.main.fragment.SettingFragment;
import com.obrinex.speedtest.features.main.fragment.result.ResultsFragment;
import com.obrinex.speedtest.features.purchase.PurchaseActivity;
import com.obrinex.speedtest.features.wifi.WifiActivity;
import com.obrinex.speedtest.util.AppPreference;
import com.obrinex.speedtest.util.EventsManager;
import com.obrinex.speedtest.util.UtilAdsCrossNative;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class HomeActivity extends AppCompatActivity {
    @BindView(R.id.layout_wifi_devices)
    ConstraintLayout layoutWifiDevices;
    @BindView(R.id.layout_test_speed)
    ConstraintLayout layoutTestSpeed;
    @BindView(R.id.layout_no_ads)
    ImageView layoutNoAds;
    @BindView(R.id.ic_ads_cross)
    ImageView icAdsCross;
    @BindView(R.id.ic_menu)
    ImageView icMenu;
    @BindView(R.id.layout_check_result)
    ConstraintLayout layoutCheckResult;
    @BindView(R.id.layout_ads)
    LinearLayout layoutAds;

    /**
     * Shared tracker used by every click listener and by the permission dialog. onCreate sets it
     * before calling ssidAccess, which already logs through it, so the two steps must keep that
     * order.
     */
    private AnalyticsManager analyticsManager;

    /**
     * Set true once the permission dialog is on screen, and set back to false when either of its
     * buttons closes it.
     */
    private boolean isShowAccessDialog = false;

    /**
     * Starts false, becomes true in onAdLoaded and false again in onAdFailedToLoad. onResume
     * reloads ads only while it is false.
     */
    private boolean checkLoadedAds;
    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult. The
     * coarse code is used below Android Q and the fine code from Q on.
     */
    private static final int COARSE_LOCATION_REQUEST = 1;
    private static final int FINE_LOCATION_REQUEST = 2;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, this finishes every activity of the task's affinity, so
        // leaving home exits the app instead of revealing screens beneath it.
        finishAffinity();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature and fullscreen flags have to be applied before setContentView, which
        // is why they come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        analyticsManager = AnalyticsManager.getInstance();

        // Runs before setContentView because the dialog is its own window and does not need this
        // layout. analyticsManager must already be assigned.
        ssidAccess(this);

        setContentView(R.layout.activity_home);
        analyticsManager.trackEvent(EventsManager.homeScreenShow());
        // Fills the @BindView fields. checkIAP and the listeners below both use those fields, so
        // binding must come before them.
        ButterKnife.bind(this);

        checkIAP();

        layoutWifiDevices.setOnClickListener(v -> {
            analyticsManager.trackEvent(EventsManager.homeWifiDevicesClicked());
            Intent intent = new Intent(HomeActivity.this, WifiActivity.class);
            // If WifiActivity is already in the task, CLEAR_TOP finishes the activities above it
            // rather than stacking another copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        layoutTestSpeed.setOnClickListener(v -> {
            analyticsManager.trackEvent(EventsManager.homeTestSpeedClicked());
            Intent intent = new Intent(HomeActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        icAdsCross.setOnClickListener(v -> {
            analyticsManager.trackEvent(EventsManager.homeIconAdClicked());
            Intent intent = new Intent(HomeActivity.this, CrossActivity.class);
            startActivity(intent);
        });
        layoutNoAds.setOnClickListener(v -> {
            analyticsManager.trackEvent(EventsManager.homeIconNoAdsClicked());
            Intent intent = new Intent(HomeActivity.this, PurchaseActivity.class);
            intent.putExtra("key_purcharse", "1");
            startActivity(intent);
        });
        icMenu.setOnClickListener(v -> {
            analyticsManager.trackEvent(EventsManager.homeIconMenuClicked());
            Intent intent = new Intent(HomeActivity.this, SettingFragment.class);
            intent.putExtra("is_from_home", true);
            startActivity(intent);
            // SettingFragment is started as an activity with is_from_home set, then slides in from
            // the left. Passing 0 gives the home screen no exit animation.
            overridePendingTransition(R.anim.anim_slide_in_left, 0);
        });
        layoutCheckResult.setOnClickListener(v -> {
            analyticsManager.trackEvent(EventsManager.homeCheckResultClicked());
            Intent intent = new Intent(HomeActivity.this, ResultsFragment.class);
            intent.putExtra("FROM_HOME", true);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_slide_in_history, 0);
        });
    }

    /**
     * When getKeyRate returns false for EXTRA_REMOVE_ADS, this starts an ad load and shows both
     * the ad area and the no-ads button. Otherwise it hides the no-ads button and the cross-ad
     * icon.
     */
    private void checkIAP() {
        if (!AppPreference.getInstance(this).getKeyRate("EXTRA_REMOVE_ADS", true)) {
            initNativeAds();
            layoutAds.setVisibility(View.VISIBLE);
            layoutNoAds.setVisibility(View.VISIBLE);
        } else {
            layoutNoAds.setVisibility(View.GONE);
            icAdsCross.setVisibility(View.GONE);
        }
    }

    private void initNativeAds() {
        // onResume can call checkIAP again while no ad has loaded, so this initialization and load
        // can run more than once in the activity's lifetime.
        MobileAds.initialize(HomeActivity.this);
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_screen_home))
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    // Each delivered ad is inflated into a fresh native_ad_layout with no parent
                    // and filled by mapUnifiedNativeAdToLayout. It then replaces whatever
                    // layoutAds held, including an earlier cross-promotion fallback.
                    UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) getLayoutInflater()
                            .inflate(R.layout.native_ad_layout, null);
                    mapUnifiedNativeAdToLayout(unifiedNativeAd, unifiedNativeAdView);
                    if (layoutAds != null) {
                        layoutAds.removeAllViews();
                        layoutAds.addView(unifiedNativeAdView);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // Recording success stops later onResume calls from starting another load.
                        checkLoadedAds = true;
                        if (layoutAds != null)
                            layoutAds.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        checkLoadedAds = false;
                        // On failure the ad area is emptied and, unless the activity is finishing,
                        // refilled with a cross-promotion layout built from UtilAdsCrossNative's
                        // list. checkLoadedAds stays false, so the next onResume retries.
                        layoutAds.removeAllViews();
                        if (!isFinishing())
                            layoutAds.addView(UtilAdsCrossNative.getInstance()
                                    .getLayoutCross(HomeActivity.this, UtilAdsCrossNative.getInstance().getListCrossAdaptive(HomeActivity.this)));
                    }
                }).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Registers each asset view of the layout with the ad view and copies the ad's assets into
     * them. Any asset the ad lacks comes back null, and its view is hidden. The casts expect the
     * ids to be the TextView, Button, ImageView and RatingBar types used below.
     */
    public void mapUnifiedNativeAdToLayout(UnifiedNativeAd adFromGoogle, UnifiedNativeAdView myAdView) {
        MediaView mediaAdView = myAdView.findViewById(R.id.ad_media);
        myAdView.setMediaView(mediaAdView);
        myAdView.setHeadlineView(myAdView.findViewById(R.id.ad_headline));
        myAdView.setBodyView(myAdView.findViewById(R.id.ad_body));
        myAdView.setCallToActionView(myAdView.findViewById(R.id.ad_call_to_action));
        myAdView.setIconView(myAdView.findViewById(R.id.ad_icon));
        myAdView.setPriceView(myAdView.findViewById(R.id.ad_price));
        myAdView.setStarRatingView(myAdView.findViewById(R.id.ad_rating));
        myAdView.setStoreView(myAdView.findViewById(R.id.ad_store));
        myAdView.setAdvertiserView(myAdView.findViewById(R.id.ad_advertiser));

        ((TextView) myAdView.getHeadlineView()).setText(adFromGoogle.getHeadline());
        if (adFromGoogle.getBody() == null) {
            myAdView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) myAdView.getBodyView()).setText(adFromGoogle.getBody());
        }
        if (adFromGoogle.getCallToAction() == null) {
            myAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) myAdView.getCallToActionView()).setText(adFromGoogle.getCallToAction());
        }
        if (adFromGoogle.getIcon() == null) {
            myAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) myAdView.getIconView()).setImageDrawable(
                    adFromGoogle.getIcon().getDrawable());
        }
        if (adFromGoogle.getPrice() == null) {
            myAdView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) myAdView.getPriceView()).setText(adFromGoogle.getPrice());
        }
        if (adFromGoogle.getStarRating() == null) {
            myAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) myAdView.getStarRatingView())
                    .setRating(adFromGoogle.getStarRating().floatValue());
        }
        if (adFromGoogle.getStore() == null) {
            myAdView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) myAdView.getStoreView()).setText(adFromGoogle.getStore());
        }
        if (adFromGoogle.getAdvertiser() == null) {
            myAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) myAdView.getAdvertiserView()).setText(adFromGoogle.getAdvertiser());
        }
        // Runs last, after every asset view has been registered and filled, and attaches the ad to
        // the populated view.
        myAdView.setNativeAd(adFromGoogle);
    }

    /**
     * Shows the location prompt only on Android O and later, and only when UserPreference holds
     * neither the coarse nor the fine flag. Either saved flag means permission was found granted
     * earlier, and the method then returns at once.
     */
    private void ssidAccess(final Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        } else if (UserPreference.getCoarseLocationPermDiag(context) ||
                UserPreference.getFineLocationPermDiag(context)) {
            return;
        }

        // Theme_Light is a full-screen activity theme, so the dialog covers the screen.
        // FEATURE_NO_TITLE has to be requested before setContentView.
        final Dialog dialog = new Dialog(HomeActivity.this, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_request_location);

        //text guide
        TextView tv_permission = dialog.findViewById(R.id.tv_permission);
        TextView tv_location = dialog.findViewById(R.id.tv_location);

        // The gradient runs from (0, 0) to (text width, text size) and so spans the measured text.
        // For example, text 300px wide at 48px size is shaded diagonally across a 300 by 48 box,
        // and CLAMP holds the end colours beyond it.
        float widthSubj = tv_permission.getPaint().measureText(tv_permission.getText().toString());
        Shader textShader = new LinearGradient(0, 0, widthSubj, tv_permission.getTextSize(),
                new int[]{
                        Color.parseColor("#00FFC2"),
                        Color.parseColor("#00E0FF"),
                }, null, Shader.TileMode.CLAMP);
        tv_permission.getPaint().setShader(textShader);

        // Measured from this view's own text, so the description also gets the full colour range
        // rather than reusing the title's width.
        float widthDes = tv_location.getPaint().measureText(tv_location.getText().toString());
        Shader textShaderDes = new LinearGradient(0, 0, widthDes, tv_location.getTextSize(),
                new int[]{
                        Color.parseColor("#00FFC2"),
                        Color.parseColor("#00E0FF"),
                }, null, Shader.TileMode.CLAMP);
        tv_location.getPaint().setShader(textShaderDes);

        //allow permission
        dialog.findViewById(R.id.tv_allow).setOnClickListener(view -> {
            isShowAccessDialog = false;
            analyticsManager.trackEvent(EventsManager.permissionAllow());
            dialog.dismiss();

            String permission;
            int requestType;
            // Picks the permission by API level: on API 28 coarse location with code 1, on API 29
            // and later fine location with code 2.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                permission = Manifest.permission.ACCESS_COARSE_LOCATION;
                requestType = COARSE_LOCATION_REQUEST;
            } else {
                permission = Manifest.permission.ACCESS_FINE_LOCATION;
                requestType = FINE_LOCATION_REQUEST;
            }

            // If the permission is already granted, no request is made and the flag is saved here.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult, which saves a flag only when
                // the permission is granted.
                ActivityCompat.requestPermissions(HomeActivity.this, new String[]{permission}, requestType);
            } else if (requestType == FINE_LOCATION_REQUEST) {
                UserPreference.saveFineLocationPermDiag(context);
            } else {
                UserPreference.saveCoarseLocationPermDiag(context);
            }
        });

        //skip permission
        dialog.findViewById(R.id.tv_skip).setOnClickListener(view -> {
            // Skipping saves no flag, so the prompt appears again on the next onCreate.
            isShowAccessDialog = false;
            analyticsManager.trackEvent(EventsManager.permisionSkip());
            dialog.dismiss();
        });

        dialog.show();
        isShowAccessDialog = true;
        analyticsManager.trackEvent(EventsManager.permissionShow());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because each request asks for one permission. An empty
        // array, as from a cancelled request, saves nothing. The flag is chosen by API level, the
        // same way ssidAccess chose the permission.
        if ((requestCode == FINE_LOCATION_REQUEST || requestCode == COARSE_LOCATION_REQUEST) && (grantResults.length > 0)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    UserPreference.saveFineLocationPermDiag(this);
                } else {
                    UserPreference.saveCoarseLocationPermDiag(this);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // On the first start this runs right after onCreate's own checkIAP, before any ad can have
        // loaded, so a second request is made. Once onAdLoaded sets checkLoadedAds, later resumes
        // keep the ad already shown.
        if (!AppPreference.getInstance(this).getKeyRate("EXTRA_REMOVE_ADS", true) && !checkLoadedAds) {
            checkIAP();
        }
        super.onResume();
    }
}
