/*
 * Drives the speed page. A Start tap resets the readouts, subscribes to the presenter's runTest
 * and keeps the Disposable so the test can be stopped when the view goes away. Each Progress
 * updates the big readout and, for download and upload, the needle; a final value fills its own
 * field and moves the status label to the next phase. When the stream completes, the three stored
 * values become a Result stamped with the current time and Wi-Fi name, which is saved through
 * DataManager and passed to the listener; an error shows a toast instead. status reports the phase
 * to others.
 */
package com.obrinex.speedtest.features.main.fragment.speed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aaronjwood.portauthority.network.Wireless;
import com.facebook.ads.NativeAdLayout;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.SpeedTestApplication;
import com.obrinex.speedtest.data.manager.DataManager;
import com.obrinex.speedtest.database.Result;
import com.obrinex.speedtest.features.cross.CrossActivity;
import com.obrinex.speedtest.features.main.PageListener;
import com.obrinex.speedtest.features.main.fragment.result.ResultsFragment;
import com.obrinex.speedtest.features.purchase.PurchaseActivity;
import com.obrinex.speedtest.injection.component.DaggerConfigPersistentComponent;
import com.obrinex.speedtest.injection.module.FragmentModule;
import com.obrinex.speedtest.util.AppPreference;
import com.obrinex.speedtest.util.EventsManager;
import com.obrinex.speedtest.util.UtilAdsCrossAdaptive;
import com.zendaria.tracker.analystic.AnalyticsManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * The speed page: Start runs the presenter's test, shows ping, download and upload as they come,
 * then saves the result and hands it to the listener.
 */
public class SpeedFragmentUpdate extends Fragment {
    /**
     * The needle turns from -NEEDLE_ANGLE to NEEDLE_ANGLE degrees as the speed goes from 0 to
     * MAX_SPEED Mbps.
     */
    private static final float NEEDLE_ANGLE = 120f;
    /**
     * Speeds above MAX_SPEED still read correctly in the text but pin the needle at its end stop.
     */
    private static final double MAX_SPEED = 100;

    @BindView(R.id.txt_ping)
    TextView txtPing;
    @BindView(R.id.txt_download)
    TextView txtDownload;
    @BindView(R.id.txt_upload)
    TextView txtUpload;
    @BindView(R.id.txt_name_wifi)
    TextView txtNameWifi;
    @BindView(R.id.txt_result_speed)
    TextView txtResultSpeed;
    @BindView(R.id.txt_mbps)
    TextView txtMbps;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.layout_wifi)
    RelativeLayout layoutWifi;
    @BindView(R.id.img_name_wifi)
    ImageView imgNameWifi;
    @BindView(R.id.layout_info_result)
    LinearLayout layoutInfoResult;
    @BindView(R.id.layout_title_ping)
    RelativeLayout layoutTitlePing;
    @BindView(R.id.layout_title_download)
    RelativeLayout layoutTitleDownload;
    @BindView(R.id.layout_title_upload)
    RelativeLayout layoutTitleUpload;
    @BindView(R.id.img_speed_meter)
    ImageView imgSpeedMeter;
    @BindView(R.id.img_needle)
    ImageView imgNeedle;
    @BindView(R.id.img_remove_ads)
    ImageView imgRemoveAds;
    @BindView(R.id.layout_no_speed_test)
    RelativeLayout layoutNoSpeedTest;
    @BindView(R.id.layout_testing)
    RelativeLayout layoutTesting;
    @BindView(R.id.txt_status_speedtest)
    TextView txtStatusSpeedTest;
    @BindView(R.id.layoutBannerAds)
    RelativeLayout layoutBannerAds;
    @BindView(R.id.layout_ads)
    FrameLayout layoutContainer;
    @BindView(R.id.native_banner_ad_container_setting)
    NativeAdLayout nativeAdLayout;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.img_history)
    ImageView imHistory;
    @BindView(R.id.img_ads_cross)
    ImageView imAdsCross;
    @BindView(R.id.layout_network_name)
    RelativeLayout layoutNetworkName;

    @Inject
    SpeedFragmentPresenter speedFragmentPresenter;

    private PageListener listener;
    /**
     * Read through getStatus: 0 when idle, 1 from Start until download finishes, 2 during upload;
     * completion, failure and view teardown set it back to 0.
     */
    private int status = 0;
    private Unbinder unbinder;
    /**
     * Keeps the running test's subscription so onDestroyView can dispose it; disposing also ends
     * the presenter's read and write loops, which check isDisposed.
     */
    private Disposable testDisposable;
    private AnalyticsManager analyticsManager;
    private final DecimalFormat format = new DecimalFormat("#.##");
    /**
     * The final ping, download and upload values are kept across runs, and only onTestCompleted
     * reads them to build the Result.
     */
    private double ping;
    private double download;
    private double upload;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection happens on attach, before onCreateView, so speedFragmentPresenter is set
        // before any click can reach startTest.
        DaggerConfigPersistentComponent.builder()
                .appComponent(SpeedTestApplication.get(context).getComponent())
                .build()
                .fragmentComponent(new FragmentModule(this))
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speed, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        analyticsManager = AnalyticsManager.getInstance();
        // When the remove-ads flag reads true, the remove-ads and cross icons and the banner area
        // are hidden; otherwise the cross-promotion layout is added to the ad container.
        if (AppPreference.getInstance(getContext()).getKeyRate("EXTRA_REMOVE_ADS", true)) {
            imgRemoveAds.setVisibility(View.GONE);
            imAdsCross.setVisibility(View.GONE);
            layoutBannerAds.setVisibility(View.GONE);
        } else {
            layoutContainer.addView(UtilAdsCrossAdaptive.getInstance()
                    .getLayoutCross(getActivity(), UtilAdsCrossAdaptive.getInstance().getListCrossAdaptive(getActivity())));
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The network may have changed in the Wi-Fi settings opened from this page.
        txtNameWifi.setText(getWifiName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first means no later Progress or completion reaches views that unbind releases
        // just after.
        if (testDisposable != null) {
            testDisposable.dispose();
        }
        status = 0;
        unbinder.unbind();
    }

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    public int getStatus() {
        return status;
    }

    @OnClick({R.id.btn_start, R.id.ic_back, R.id.img_history, R.id.img_ads_cross, R.id.img_remove_ads, R.id.layout_network_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                analyticsManager.trackEvent(EventsManager.mainGoClick());
                if (listener != null) {
                    // The listener's ad call comes before the test starts, and the test starts
                    // whether or not a listener is set.
                    listener.loadFullAdsGoogleClickTest();
                }
                startTest();
                break;
            case R.id.ic_back:
                requireActivity().finish();
                break;
            case R.id.img_history:
                analyticsManager.trackEvent(EventsManager.mainHistoryClick());
                startActivity(new Intent(getActivity(), ResultsFragment.class));
                break;
            case R.id.img_ads_cross:
                analyticsManager.trackEvent(EventsManager.clickIconCrossMain());
                startActivity(new Intent(getActivity(), CrossActivity.class));
                break;
            case R.id.img_remove_ads:
                analyticsManager.trackEvent(EventsManager.clickRemoveAdsMain());
                Intent intent = new Intent(getActivity(), PurchaseActivity.class);
                intent.putExtra("key_purcharse", "1");
                startActivity(intent);
                break;
            case R.id.layout_network_name:
                analyticsManager.trackEvent(EventsManager.clickChangeNetworkName());
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
        }
    }

    private void startTest() {
        // The speed_server_url preference can override the server address, and the string resource
        // is used otherwise; runTest appends paths such as "ping" and "download?bytes=..."
        // directly, so the address has to end with a slash.
        String baseUrl = SpeedTestApplication.preferences.getString("speed_server_url", getString(R.string.speed_server_url));
        status = 1;
        txtPing.setText(R.string.no_value);
        txtDownload.setText(R.string.no_value);
        txtUpload.setText(R.string.no_value);
        // The first phase is ping, so the label and unit start as ping and ms; showProgress
        // switches the unit to Mbps once download values arrive.
        txtStatusSpeedTest.setText(R.string.ping);
        txtResultSpeed.setText(R.string.no_value);
        txtMbps.setText(R.string.ms);
        layoutNoSpeedTest.setVisibility(View.GONE);
        layoutTesting.setVisibility(View.VISIBLE);
        // The needle is set to 0 Mbps, the left end stop at -120 degrees, before it is shown.
        showNeedle(0);
        imgNeedle.setVisibility(View.VISIBLE);
        // runTest already moves the work to the io scheduler and delivers on the main thread, so
        // these handlers can touch views directly.
        testDisposable = speedFragmentPresenter.runTest(baseUrl)
                .subscribe(this::showProgress, this::onTestFailed, this::onTestCompleted);
    }

    private void showProgress(SpeedFragmentPresenter.Progress progress) {
        // Every Progress, final or not, updates the big readout, but ping values never move the
        // needle.
        txtResultSpeed.setText(format.format(progress.value));
        if (progress.phase != SpeedFragmentPresenter.PING) {
            txtMbps.setText(R.string.mbps);
            showNeedle(progress.value);
        }
        // Intermediate download and upload values stop here; only a final value is stored and
        // moves the status label on.
        if (!progress.done) {
            return;
        }
        switch (progress.phase) {
            case SpeedFragmentPresenter.PING:
                ping = progress.value;
                txtPing.setText(format.format(ping));
                txtStatusSpeedTest.setText(R.string.download);
                break;
            case SpeedFragmentPresenter.DOWNLOAD:
                download = progress.value;
                txtDownload.setText(format.format(download));
                txtStatusSpeedTest.setText(R.string.upload);
                // Status 2 marks the upload phase for callers of getStatus.
                status = 2;
                break;
            case SpeedFragmentPresenter.UPLOAD:
                upload = progress.value;
                txtUpload.setText(format.format(upload));
                break;
        }
    }

    private void onTestCompleted() {
        // The page goes back to idle before the result is built and handed on.
        resetTest();
        // The network name is read at completion, so a network change during the test records the
        // new one; the time text is day, month and four-digit year, then 24-hour hours and
        // minutes.
        Result result = new Result(ping, download, upload,
                new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date()),
                getWifiName());
        // saveResult also writes the new row id into result before the listener receives it.
        DataManager.getInstance().saveResult(result);
        analyticsManager.trackEvent(EventsManager.testSuccess());
        if (listener != null) {
            listener.onTestSuccess(result);
        }
    }

    private void onTestFailed(Throwable error) {
        // Any network error from the presenter ends here: nothing is saved, and the fields keep
        // the values of whichever phases finished.
        Toast.makeText(getContext(), R.string.speed_test_failed, Toast.LENGTH_LONG).show();
        resetTest();
    }

    /**
     * Back to status 0 with Start shown; the values measured stay in txtPing, txtDownload and
     * txtUpload.
     */
    private void resetTest() {
        status = 0;
        imgNeedle.setVisibility(View.INVISIBLE);
        layoutTesting.setVisibility(View.GONE);
        layoutNoSpeedTest.setVisibility(View.VISIBLE);
    }

    private void showNeedle(double speed) {
        // The pivot is the bottom centre of the needle image, so the needle swings around its
        // base; width and height are zero until the view has been laid out.
        imgNeedle.setPivotX(imgNeedle.getWidth() / 2f);
        imgNeedle.setPivotY(imgNeedle.getHeight());
        // The speed, capped at MAX_SPEED, maps linearly onto -120 to 120 degrees: 0 Mbps gives
        // -120, 50 gives 0, 75 gives 60, and 150 is capped to 100 and gives 120.
        imgNeedle.setRotation((float) (NEEDLE_ANGLE * (2 * Math.min(speed, MAX_SPEED) / MAX_SPEED - 1)));
    }

    private String getWifiName() {
        // Without a Wi-Fi manager, the no-connection text stands in for the name, both on the page
        // and in the saved Result.
        try {
            return new Wireless(getContext()).getSSID();
        } catch (Wireless.NoWifiManagerException e) {
            return getString(R.string.noWifiConnection);
        }
    }
}
