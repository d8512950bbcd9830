package com.obrinex.speedtest.features.main.fragment.result;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.ads.NativeAdLayout;
import com.obrinex.speedtest.R;

// SKELETON: to be written.
public class ResultsFragment extends AppCompatActivity {
    @BindView(R.id.list_results)
    RecyclerView listResults;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.layout_nothing)
    RelativeLayout layoutNothing;
    @BindView(R.id.layoutBannerAds)
    RelativeLayout layoutBannerAds;
    @BindView(R.id.layout_ads)
    FrameLayout layoutContainer;
    @BindView(R.id.native_banner_ad_container_setting)
    NativeAdLayout nativeAdLayout;
    @BindView(R.id.img_back)
    ImageView imBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.img_back, R.id.img_delete_all, R.id.btn_start})
    public void onViewClicked(View view) {
    }
}
