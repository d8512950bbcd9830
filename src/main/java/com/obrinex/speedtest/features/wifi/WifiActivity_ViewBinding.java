/*
 * Connects WifiActivity's view fields to its layout and clears them again later. The one-argument
 * constructor takes the window's decor view as the search root and passes it to the two-argument
 * form. That form looks up twelve views by id and writes them into the activity's fields: toolbar
 * icons, the view pager and tab bar, the connection-lost panel, and the banner and native ad
 * containers. unbind nulls all twelve and can run only once.
 */
package com.obrinex.speedtest.features.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.speedtest.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class WifiActivity_ViewBinding implements Unbinder {
  private WifiActivity target;

  @UiThread
  public WifiActivity_ViewBinding(WifiActivity target) {
    // The decor view is the window's top-level view, so lookups succeed only once the activity's
    // content has been set beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiActivity_ViewBinding(WifiActivity target, View source) {
    this.target = target;

    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", ImageView.class);
    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.icAdsCross = Utils.findRequiredViewAsType(source, R.id.ic_ads_cross, "field 'icAdsCross'", ImageView.class);
    target.wifiTab = Utils.findRequiredViewAsType(source, R.id.wifi_tab, "field 'wifiTab'", TabLayout.class);
    target.layoutConnectionLost = Utils.findRequiredViewAsType(source, R.id.layout_connection_lost, "field 'layoutConnectionLost'", RelativeLayout.class);
    target.tvConnectionLost = Utils.findRequiredViewAsType(source, R.id.tv_connection_lost, "field 'tvConnectionLost'", TextView.class);
    target.txtLostConnect = Utils.findRequiredViewAsType(source, R.id.txt_lost_connect, "field 'txtLostConnect'", TextView.class);
    // The field imLostConect is bound to id img_lost_conection; search by the id when editing the
    // layout.
    target.imLostConect = Utils.findRequiredViewAsType(source, R.id.img_lost_conection, "field 'imLostConect'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.layoutBannerAds = Utils.findRequiredViewAsType(source, R.id.layoutBannerAds, "field 'layoutBannerAds'", RelativeLayout.class);
    target.nativeAdLayout = Utils.findRequiredViewAsType(source, R.id.native_banner_ad_container, "field 'nativeAdLayout'", NativeAdLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiActivity target = this.target;
    // The cleared target guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.viewPager = null;
    target.btnRefresh = null;
    target.icAdsCross = null;
    target.wifiTab = null;
    target.layoutConnectionLost = null;
    target.tvConnectionLost = null;
    target.txtLostConnect = null;
    target.imLostConect = null;
    target.appBarLayout = null;
    target.layoutBannerAds = null;
    target.nativeAdLayout = null;
  }
}
