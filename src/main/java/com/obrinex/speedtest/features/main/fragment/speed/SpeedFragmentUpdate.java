package com.obrinex.speedtest.features.main.fragment.speed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.ads.NativeAdLayout;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.features.main.PageListener;

import javax.inject.Inject;

// SKELETON: to be written.
public class SpeedFragmentUpdate extends Fragment {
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
    private int status = 0;

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    public int getStatus() {
        return status;
    }

    @OnClick({R.id.btn_start, R.id.ic_back, R.id.img_history, R.id.img_ads_cross, R.id.img_remove_ads, R.id.layout_network_name})
    public void onClick(View view) {
    }
}
