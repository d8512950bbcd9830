package com.obrinex.speedtest.features.complete;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.speedtest.R;

// SKELETON: to be written.
public class CompleteActivity extends AppCompatActivity {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.img_back, R.id.img_share, R.id.btn_start, R.id.layout_remove_ads})
    public void onViewClicked(View view) {
    }
}
