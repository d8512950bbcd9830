/*
 * Runs the main screen: a ViewPager holding the speed-test page, plus three bottom tab icons whose
 * taps switch the highlighted icon, send analytics events and, for results and settings, start
 * separate activities. When a test finishes through PageListener.onTestSuccess, the activity keeps
 * the Result and shows a non-cancelable wait dialog for two seconds. It then either shows a loaded
 * interstitial, whose close opens CompleteActivity, or opens CompleteActivity directly with the
 * result as JSON. Shared flags (isVisible, isWaitContainAdsFinished, isStartedComplete,
 * checkTestSuccess) let onResume or a later speed-tab selection finish that hand-off if the delay
 * ended while the screen was hidden. The pager is rebuilt when the activity restarts after more
 * than five minutes away.
 */
package com.obrinex.speedtest.features.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.zendaria.tracker.analystic.AnalyticsManager;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.database.Result;
import com.obrinex.speedtest.features.complete.CompleteActivity;
import com.obrinex.speedtest.features.main.fragment.SettingFragment;
import com.obrinex.speedtest.features.main.fragment.result.ResultsFragment;
import com.obrinex.speedtest.features.main.fragment.speed.SpeedFragmentUpdate;
import com.obrinex.speedtest.util.AppPreference;
import com.obrinex.speedtest.util.EventsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, PageListener {

    /**
     * Tab indices serve both as ViewPager positions passed to setCurrentItem and as the switch
     * keys in changePage and sendTabEvent.
     */
    private final int SPEED_TAB = 0;
    private final int RESULT_TAB = 1;
    private final int SETTING_TAB = 2;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.img_speed)
    ImageView imgSpeed;
    @BindView(R.id.img_results)
    ImageView imgResults;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    /**
     * Loaded once in onCreate from stored counters, defaulting to 0 when the keys are absent.
     */
    int countResult;
    int countSettings;
    private FragmentStatePagerAdapter fragmentStatePagerAdapter;
    private SpeedFragmentUpdate speedFragment;
    private ResultsFragment speedResult;
    private SettingFragment speedSettings;
    /**
     * selectTab is the tab last passed to changePage; currentTab is assigned after sendTabEvent,
     * so during that call it still holds the previous tab.
     */
    private int selectTab = 0;
    private int currentTab = 0;
    private boolean permissShowAds;
    /**
     * Set whenever the pager reports a page selection; changePage(SPEED_TAB) needs this and
     * checkTestSuccess both true to resume a pending hand-off, and clears both.
     */
    private boolean checkSpeedOnly;
    private boolean checkAdsFullFB;
    /**
     * True from onTestSuccess until successUpdate or the speed-tab branch of changePage consumes
     * it.
     */
    private boolean checkTestSuccess;
    private ProgressDialog dialog;
    /**
     * True between onCreate/onResume/onRestart and onStop; the delayed runnable only acts on the
     * dialog and ads while it holds.
     */
    private boolean isVisible = false;
    /**
     * Set by the two-second runnable; once set, every onResume repeats the hand-off while
     * isStartedComplete is false.
     */
    private boolean isWaitContainAdsFinished = false;
    /**
     * Set by successUpdate so a later onResume does not open CompleteActivity again; the next wait
     * runnable clears it.
     */
    private boolean isStartedComplete = false;
    private boolean isUpdloadFinished = false;
    private InterstitialAd mInterstitialAd;
    private AnalyticsManager analyticsManager;
    private Result result;
    int count = 0;
    Handler handler = new Handler();
    /**
     * Resets count to zero and removes any further pending posts of this same runnable from
     * handler.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            count = 0;
            handler.removeCallbacks(runnable);
        }
    };

    /**
     * startTime is stamped in onTestSuccess; changePage compares endTime against it to choose
     * between opening the result at once and waiting again.
     */
    private long startTime;
    private long endTime;

    /**
     * checkLoadedFullAd becomes true only when an ad finishes loading while checkPermisShowFullAd
     * holds, which is from onResume until onStop.
     */
    private boolean checkLoadedFullAd = false;
    private boolean checkPermisShowFullAd = true;
    private boolean checkSelectedSpeedTest = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisible = true;
        // requestWindowFeature must run before setContentView, and ButterKnife.bind after it,
        // because initFragment uses the bound viewpager.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initFragment();
        analyticsManager = AnalyticsManager.getInstance();
        analyticsManager.trackEvent(EventsManager.showMainScreen());

        countResult = AppPreference.getInstance(this).getKeyShowAds("EXTRA_KEY_ADS_RESULT", 0);
        countSettings = AppPreference.getInstance(this).getKeyShowAds("EXTRA_KEY_ADS_SETTINGS", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        // onStop clears this, so returning to the foreground re-allows showing a loaded
        // interstitial.
        checkPermisShowFullAd = true;
        // Finishes a hand-off whose two-second wait ended while hidden. A stored EXTRA_REMOVE_ADS
        // of false means ads are on, so a loaded ad is shown and its onAdClosed opens
        // CompleteActivity. If the key is absent it defaults to true, and CompleteActivity opens
        // directly.
        if (!isStartedComplete) {
            // The runnable skips dismissing the dialog while the activity is invisible, so the
            // leftover dialog is closed here.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            if (isWaitContainAdsFinished) {
                if (!AppPreference.getInstance(this).getKeyRate("EXTRA_REMOVE_ADS", true)) {
                    if (!checkLoadedFullAd || !checkPermisShowFullAd) successUpdate();
                    else {
                        mInterstitialAd.show();
                    }
                } else {
                    successUpdate();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isVisible = false;
        checkPermisShowFullAd = false;
        // Records when the activity left the foreground; onRestart reads it to measure time away.
        long currentTime = System.currentTimeMillis();
        AppPreference.getInstance(this).setMyLong("key_call_init_fragment", currentTime);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isVisible = true;
        long currentTime = System.currentTimeMillis();
        // The stamp is overwritten with now before comparing, but the comparison uses the value
        // just read.
        long lastTime = AppPreference.getInstance(this).getMyLong("key_call_init_fragment", 0L);
        AppPreference.getInstance(this).setMyLong("key_call_init_fragment", currentTime);
        // 5 * 60 * 1000 = 300000 ms. Stopped at t and restarted at t + 301000 rebuilds the pager;
        // a missing stamp reads as 0, so the difference is always large enough to rebuild.
        if (currentTime - lastTime > 5 * 60 * 1000) {
            initFragment();
        }
    }

    /**
     * Each call creates new fragment instances and replaces the fields, but only the speed
     * fragment goes into the pager's list, so the adapter has one page.
     */
    private void initFragment() {
        final List<Fragment> fragments = new ArrayList<>();
        speedFragment = new SpeedFragmentUpdate();
        speedResult = new ResultsFragment();
        speedSettings = new SettingFragment();
        // The speed fragment gets this activity as its PageListener only while the activity is not
        // finishing.
        if (!isFinishing())
            speedFragment.setListener(this);
        fragments.add(speedFragment);
        // The anonymous adapter reads the captured local list; getItem expects a position below
        // fragments.size().
        fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(fragmentStatePagerAdapter);
        // A rebuild replaces the listener that the previous call added.
        viewpager.clearOnPageChangeListeners();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Marks that the pager itself changed page, so changePage can resume a test result
                // left pending while another tab was active.
                checkSpeedOnly = true;
                changePage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    @OnClick({R.id.layout_speed, R.id.layout_results, R.id.layout_setting})
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_speed:
                changePage(SPEED_TAB);
                // sendTabEvent runs before currentTab is updated so it can compare the new tab
                // with the previous one.
                sendTabEvent();
                currentTab = SPEED_TAB;
                break;
            case R.id.layout_results: {
                resultClick();
            }
            break;
            case R.id.layout_setting: {
                settingsClick();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Called through PageListener when a test completes; it stores the result, stamps startTime
     * for changePage's one-second check and starts the wait-and-show flow.
     */
    @Override
    public void onTestSuccess(Result result) {
        this.result = result;
        startTime = System.currentTimeMillis();
        checkTestSuccess = true;
        analyticsManager.trackEvent(EventsManager.forwardScreenSuccess());
        isUpdloadFinished = true;
        startActivityResult();
    }

    private void startActivityResult() {
        AppPreference.getInstance(this).getKeyShowAds("EXTRA_KEY_ADS_FULL_CLICK_GO", 0);
        // Each call builds a new dialog and replaces the field, so only the latest dialog can be
        // dismissed later.
        dialog = new ProgressDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Please wait...");
        dialog.setMessage("This action may contains ads");
        dialog.setCancelable(false);
        dialog.show();
        // After 2000 ms on the main thread, the wait is marked finished and isStartedComplete is
        // cleared so onResume may act. If the activity is visible the hand-off happens here;
        // otherwise onResume does it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isWaitContainAdsFinished = true;
                if (isStartedComplete)
                    isStartedComplete = false;
                if (isVisible) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    if (!AppPreference.getInstance(MainActivity.this).getKeyRate("EXTRA_REMOVE_ADS", true)) {
                        if (!checkLoadedFullAd || !checkPermisShowFullAd) successUpdate();
                        else {
                            // Visibility and the ad instance are checked again right before
                            // showing, since show needs an existing InterstitialAd.
                            if (isVisible && mInterstitialAd != null) {
                                mInterstitialAd.show();
                            }
                        }
                    } else {
                        successUpdate();
                    }
                }
            }
        }, 2000);
    }

    @Override
    public void loadFullAdsGoogleClickTest() {
        if (!AppPreference.getInstance(this).getKeyRate("EXTRA_REMOVE_ADS", true)) {
        }
    }

    private void resultClick() {
        changePage(RESULT_TAB);
        sendTabEvent();
        currentTab = RESULT_TAB;
        // The results and settings screens are activities, so the pager holds only the speed page.
        startActivity(new Intent(this, ResultsFragment.class));
    }

    private void settingsClick() {
        changePage(SETTING_TAB);
        sendTabEvent();
        currentTab = SETTING_TAB;
        startActivity(new Intent(this, SettingFragment.class));
    }


    /**
     * Serializes the stored Result with Gson and passes the JSON string as the "data" extra.
     * Clearing checkTestSuccess stops changePage from starting a second hand-off, and
     * isStartedComplete stops onResume from repeating it.
     */
    private void successUpdate() {
        checkTestSuccess = false;
        Gson gson = new Gson();
        String data = gson.toJson(result);
        Intent intent = new Intent(this, CompleteActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
        isStartedComplete = true;
    }


    /**
     * Order matters: loadInterstitialAd does nothing until loadAdsInterstitial has created
     * mInterstitialAd.
     */
    private void loadSuccessAds() {
        loadAdsInterstitial();
        loadInterstitialAd();
    }

    private void loadAdsInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.full_screen_click_go));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Closing the ad resets the stored full-ad counter to 0 and then opens
                // CompleteActivity, so the result screen follows the ad.
                AppPreference.getInstance(MainActivity.this).setKeyShowAds("EXTRA_KEY_ADS_FULL_CLICK_GO", 0);
                successUpdate();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A load that completes after onStop leaves checkLoadedFullAd unchanged, so that
                // ad is not treated as ready.
                if (mInterstitialAd.isLoaded() && checkPermisShowFullAd) {
                    checkLoadedFullAd = true;
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // After a failed load, callers fall back to successUpdate instead of showing an
                // ad.
                checkLoadedFullAd = false;
            }
        });
    }

    private void loadInterstitialAd() {
        if (mInterstitialAd != null) {

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();

            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Records the tab, logs its analytics event, moves the pager and swaps the icons so only the
     * chosen tab shows its clicked drawable.
     */
    private void changePage(int selectTab) {
        this.selectTab = selectTab;
        switch (selectTab) {
            case SPEED_TAB:
                checkSelectedSpeedTest = true;
                analyticsManager.trackEvent(EventsManager.mainSpeedClick());
                viewpager.setCurrentItem(SPEED_TAB);
                imgSpeed.setImageResource(R.drawable.ic_speed_clicked);
                imgResults.setImageResource(R.drawable.ic_resu);
                imgSetting.setImageResource(R.drawable.ic_setting);
                // Both flags are cleared first so this runs once per result. With startTime 10000,
                // endTime 12500 gives 2500 > 1000 and CompleteActivity opens directly; endTime
                // 10800 gives 800 and the two-second wait dialog starts again.
                if (checkSpeedOnly && checkTestSuccess) {
                    checkSpeedOnly = false;
                    checkTestSuccess = false;
                    endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1000) {
                        successUpdate();
                    } else {
                        startActivityResult();
                    }
                }
                break;
            case RESULT_TAB:
                checkSelectedSpeedTest = false;
                analyticsManager.trackEvent(EventsManager.mainResultClick());
                viewpager.setCurrentItem(RESULT_TAB);
                imgSpeed.setImageResource(R.drawable.ic_speed);
                imgResults.setImageResource(R.drawable.ic_resu_clicked);
                imgSetting.setImageResource(R.drawable.ic_setting);
                break;
            case SETTING_TAB:
                checkSelectedSpeedTest = false;
                analyticsManager.trackEvent(EventsManager.mainSettingClick());
                viewpager.setCurrentItem(SETTING_TAB);
                imgSpeed.setImageResource(R.drawable.ic_speed);
                imgResults.setImageResource(R.drawable.ic_resu);
                imgSetting.setImageResource(R.drawable.ic_setting_clicked);
                break;
        }
    }

    /**
     * Picks the analytics event from the new tab (selectTab) and the previous one (currentTab).
     * Results events and speed-to-settings events depend on the speed page status 0, 1 or 2, and
     * any other status sends nothing.
     */
    private void sendTabEvent() {
        switch (selectTab) {
            case SPEED_TAB:
                if (currentTab == RESULT_TAB) {
                    analyticsManager.trackEvent(EventsManager.speedTabClick());
                }
                break;
            case RESULT_TAB:
                // getItem(0) returns the SpeedFragmentUpdate instance held in the adapter's list,
                // so the cast matches what initFragment added.
                switch (((SpeedFragmentUpdate) fragmentStatePagerAdapter.getItem(0)).getStatus()) {
                    case 0:
                        // Don't test
                        analyticsManager.trackEvent(EventsManager.notTestResultTabClick());
                        break;
                    case 1:
                        // Download
                        analyticsManager.trackEvent(EventsManager.downloadTestResultTabClick());
                        break;
                    case 2:
                        // Upload
                        analyticsManager.trackEvent(EventsManager.uploadTestResultTabClick());
                        break;
                }
                break;
            case SETTING_TAB:
                if (currentTab == SPEED_TAB) {
                    switch (((SpeedFragmentUpdate) fragmentStatePagerAdapter.getItem(0)).getStatus()) {
                        case 0:
                            // Don't test
                            analyticsManager.trackEvent(EventsManager.notTestSettingTabClick());
                            break;
                        case 1:
                            // Download
                            analyticsManager.trackEvent(EventsManager.downloadTestSettingTabClick());
                            break;
                        case 2:
                            // Upload
                            analyticsManager.trackEvent(EventsManager.uploadTestSettingTabClick());
                            break;
                    }
                } else {
                    analyticsManager.trackEvent(EventsManager.settingTabClick());
                }
                break;
        }
    }

}
