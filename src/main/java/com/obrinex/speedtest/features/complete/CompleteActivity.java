/*
 * Shows the outcome of a test that has just ended. onCreate decodes the Result passed in the
 * intent and fills in its formatted values, then asks the Wireless helper for signal strength, the
 * private address and the public address. The public address comes back later through the
 * MainAsyncResponse callbacks, and only the String and Throwable ones change the screen. Each
 * button tap is tracked first, then goes back, shares a picture of the result panel, restarts from
 * MainActivity or opens the purchase screen.
 */
package com.obrinex.speedtest.features.complete;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aaronjwood.portauthority.network.Host;
import com.aaronjwood.portauthority.network.Wireless;
import com.aaronjwood.portauthority.response.MainAsyncResponse;
import com.google.gson.Gson;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.database.Result;
import com.obrinex.speedtest.features.main.MainActivity;
import com.obrinex.speedtest.features.purchase.PurchaseActivity;
import com.obrinex.speedtest.util.AppPreference;
import com.obrinex.speedtest.util.EventsManager;
import com.obrinex.speedtest.util.UtilAdsCrossAdaptive;
import com.obrinex.speedtest.util.FileUtils;
import com.zendaria.tracker.analystic.AnalyticsManager;

import java.io.File;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shows a finished test, given as JSON under "data", with the network's signal and addresses.
 */
public class CompleteActivity extends AppCompatActivity implements MainAsyncResponse {
    @BindView(R.id.txt_ping)
    TextView txtPing;
    @BindView(R.id.txt_download)
    TextView txtDownload;
    @BindView(R.id.txt_upload)
    TextView txtUpload;
    @BindView(R.id.txt_result_signal)
    TextView txtResultSignal;
    @BindView(R.id.txt_name_internet)
    TextView txtNameInternet;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.layout_share_screenshot)
    RelativeLayout layoutShareScreenShot;
    @BindView(R.id.layout_ads)
    LinearLayout layoutAds;
    @BindView(R.id.img_name_internet)
    ImageView imgNameWifi;
    @BindView(R.id.img_remove_ads)
    ImageView imgRemoveAds;
    @BindView(R.id.layout_remove_ads)
    RelativeLayout layoutRemoveAds;
    @BindView(R.id.img_ip_address)
    ImageView imgIpAddress;
    @BindView(R.id.txt_ip_private)
    TextView txtIpPrivate;
    @BindView(R.id.txt_ip_public)
    TextView txtIpPublic;
    @BindView(R.id.layout_ip)
    RelativeLayout layoutIP;

    private AnalyticsManager analyticsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, so the window is set up
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_complete);
        // Binding after setContentView lets the @BindView fields find their views in the inflated
        // layout.
        ButterKnife.bind(this);
        analyticsManager = AnalyticsManager.getInstance();
        analyticsManager.trackEvent(EventsManager.showScreenComplete());
        // When the remove-ads flag reads true, both the remove-ads button and the ad area are
        // hidden; otherwise the cross-promotion layout built from the adaptive list is added to
        // the ad area.
        if (AppPreference.getInstance(this).getKeyRate("EXTRA_REMOVE_ADS", true)) {
            layoutRemoveAds.setVisibility(View.GONE);
            layoutAds.setVisibility(View.GONE);
        } else {
            layoutAds.addView(UtilAdsCrossAdaptive.getInstance()
                    .getLayoutCross(this, UtilAdsCrossAdaptive.getInstance().getListCrossAdaptive(this)));
        }

        Result result = new Gson().fromJson(getIntent().getStringExtra("data"), Result.class);
        // The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 12.3456 shows
        // as 12.35 and 40.0 as 40.
        DecimalFormat df = new DecimalFormat("#.##");
        txtPing.setText(df.format(result.getPing()));
        txtDownload.setText(df.format(result.getDownload()));
        txtUpload.setText(df.format(result.getUpload()));
        txtNameInternet.setText(result.getName());
        txtDate.setText(result.getTime());
        showNetwork();
    }

    /**
     * Signal and private address now; the public address arrives through processFinish(String).
     */
    private void showNetwork() {
        Wireless wifi = new Wireless(this);
        try {
            // signal_dbm is a format string filled with the strength the helper reports; with no
            // Wi-Fi manager the no-connection text is shown instead.
            txtResultSignal.setText(getString(R.string.signal_dbm, wifi.getSignalStrength()));
        } catch (Wireless.NoWifiManagerException e) {
            txtResultSignal.setText(R.string.noWifiConnection);
        }
        try {
            txtIpPrivate.setText(getString(R.string.ip_private, wifi.getInternalWifiIpAddress(String.class)));
        } catch (UnknownHostException | Wireless.NoWifiManagerException e) {
            txtIpPrivate.setText(R.string.noWifiConnection);
        }
        // Starts the public address lookup with this activity as the callback target; the answer
        // lands in one of the processFinish methods.
        wifi.getExternalIpAddress(this);
    }

    @OnClick({R.id.img_back, R.id.img_share, R.id.btn_start, R.id.layout_remove_ads})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                analyticsManager.trackEvent(EventsManager.completescrIconBackClick());
                finish();
                break;
            case R.id.img_share:
                analyticsManager.trackEvent(EventsManager.clickButtonShareScreenComplete());
                shareScreenshot();
                break;
            case R.id.btn_start:
                analyticsManager.trackEvent(EventsManager.completescrIconRetryClick());
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP reuses a MainActivity already in the stack and removes the activities
                // above it; finish also closes this screen when no MainActivity was there.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.layout_remove_ads:
                analyticsManager.trackEvent(EventsManager.completescrIconremoveadsClick());
                startActivity(new Intent(this, PurchaseActivity.class));
                break;
        }
    }

    private void shareScreenshot() {
        // The bitmap matches the panel's current laid-out size, and the panel draws itself into
        // it, so the picture shows exactly what is on screen in that area.
        Bitmap bitmap = Bitmap.createBitmap(layoutShareScreenShot.getWidth(), layoutShareScreenShot.getHeight(),
                Bitmap.Config.ARGB_8888);
        layoutShareScreenShot.draw(new Canvas(bitmap));
        String path = FileUtils.saveBitmap(bitmap);
        // A null path means the picture was not saved, and nothing is shared.
        if (path == null) {
            return;
        }
        // The getUriForFile authority, the package name plus ".fileprovider", must match a
        // FileProvider declared for the app, or that call fails.
        File file = new File(path);
        // From Android 7 a file:// URI given to another app is refused, so a content URI is used.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, getString(R.string.share_result)));
    }

    @Override
    public void processFinish(String output) {
        // runOnUiThread keeps the text change on the main thread, whichever thread delivers the
        // callback; a null address shows the no-connection text.
        runOnUiThread(() -> txtIpPublic.setText(output == null
                ? getString(R.string.noWifiConnection) : getString(R.string.ip_public, output)));
    }

    @Override
    public <T extends Throwable> void processFinish(T output) {
        // Any failure of the lookup shows the no-connection text in place of the public address.
        runOnUiThread(() -> txtIpPublic.setText(R.string.noWifiConnection));
    }

    /**
     * The remaining callbacks of the interface carry nothing this screen shows, so they do
     * nothing.
     */
    @Override
    public void processFinish(Host host, AtomicInteger openPortCount) {
    }

    @Override
    public void processFinish(int output) {
    }

    @Override
    public void processFinish(boolean output) {
    }
}
