package com.obrinex.speedtest.features.wifi;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obrinex.speedtest.R;

// SKELETON: to be written.
public class WifiActivity extends AppCompatActivity {
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btn_refresh)
    ImageView btnRefresh;
    @BindView(R.id.ic_ads_cross)
    ImageView icAdsCross;
    @BindView(R.id.wifi_tab)
    TabLayout wifiTab;
    @BindView(R.id.layout_connection_lost)
    RelativeLayout layoutConnectionLost;
    @BindView(R.id.tv_connection_lost)
    TextView tvConnectionLost;
    @BindView(R.id.txt_lost_connect)
    TextView txtLostConnect;
    @BindView(R.id.img_lost_conection)
    ImageView imLostConect;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.layoutBannerAds)
    RelativeLayout layoutBannerAds;
    @BindView(R.id.native_banner_ad_container)
    NativeAdLayout nativeAdLayout;

    public void setSettingFlag(boolean flag) {
    }
}
