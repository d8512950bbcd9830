/*
 * Connects an inflated layout to a SpeedFragmentUpdate: the constructor looks up each required
 * view by id, casts it into the fragment's fields, and gives six clickable views a debouncing
 * listener that forwards to target.onClick. The binding keeps its own references to those six
 * views only so unbind() can detach their listeners later. unbind() is meant to run once, after
 * the views are no longer needed; it clears every bound field and listener, and a second call
 * throws.
 */
package com.obrinex.speedtest.features.main.fragment.speed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.speedtest.R;
import com.facebook.ads.NativeAdLayout;

public class SpeedFragmentUpdate_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind() sets it to null and then uses that null as its
   * already-cleared marker.
   */
  private SpeedFragmentUpdate target;

  /**
   * Kept only so unbind() can remove the start button's listener; the five fields below do the
   * same for their own clickable views.
   */
  private View viewStart;

  private View viewBack;

  private View viewRemoveAds;

  private View viewHistory;

  private View viewAdsCross;

  private View viewNetworkName;

  /**
   * Must run on the UI thread; each findRequired call throws if the id is missing from source or
   * the view has the wrong type, and the quoted description names the field in that error.
   */
  @UiThread
  public SpeedFragmentUpdate_ViewBinding(final SpeedFragmentUpdate target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    target.txtPing = Utils.findRequiredViewAsType(source, R.id.txt_ping, "field 'txtPing'", TextView.class);
    target.txtDownload = Utils.findRequiredViewAsType(source, R.id.txt_download, "field 'txtDownload'", TextView.class);
    target.txtUpload = Utils.findRequiredViewAsType(source, R.id.txt_upload, "field 'txtUpload'", TextView.class);
    target.txtNameWifi = Utils.findRequiredViewAsType(source, R.id.txt_name_wifi, "field 'txtNameWifi'", TextView.class);
    target.txtResultSpeed = Utils.findRequiredViewAsType(source, R.id.txt_result_speed, "field 'txtResultSpeed'", TextView.class);
    target.txtMbps = Utils.findRequiredViewAsType(source, R.id.txt_mbps, "field 'txtMbps'", TextView.class);
    // Clickable views take two steps, finding the raw View and then casting it, so the same View
    // object can be stored for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    viewStart = view;
    // The debouncing listener ignores repeat clicks that arrive before its posted re-enable runs,
    // so a quick double tap on Start reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener passes the view that was clicked, so the single target.onClick receives
        // whichever of the six views fired.
        target.onClick(clickedView);
      }
    });
    target.layoutWifi = Utils.findRequiredViewAsType(source, R.id.layout_wifi, "field 'layoutWifi'", RelativeLayout.class);
    target.imgNameWifi = Utils.findRequiredViewAsType(source, R.id.img_name_wifi, "field 'imgNameWifi'", ImageView.class);
    target.layoutInfoResult = Utils.findRequiredViewAsType(source, R.id.layout_info_result, "field 'layoutInfoResult'", LinearLayout.class);
    target.layoutTitlePing = Utils.findRequiredViewAsType(source, R.id.layout_title_ping, "field 'layoutTitlePing'", RelativeLayout.class);
    target.layoutTitleDownload = Utils.findRequiredViewAsType(source, R.id.layout_title_download, "field 'layoutTitleDownload'", RelativeLayout.class);
    target.layoutTitleUpload = Utils.findRequiredViewAsType(source, R.id.layout_title_upload, "field 'layoutTitleUpload'", RelativeLayout.class);
    target.imgSpeedMeter = Utils.findRequiredViewAsType(source, R.id.img_speed_meter, "field 'imgSpeedMeter'", ImageView.class);
    target.imgNeedle = Utils.findRequiredViewAsType(source, R.id.img_needle, "field 'imgNeedle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_remove_ads, "field 'imgRemoveAds' and method 'onClick'");
    target.imgRemoveAds = Utils.castView(view, R.id.img_remove_ads, "field 'imgRemoveAds'", ImageView.class);
    viewRemoveAds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.layoutNoSpeedTest = Utils.findRequiredViewAsType(source, R.id.layout_no_speed_test, "field 'layoutNoSpeedTest'", RelativeLayout.class);
    target.layoutTesting = Utils.findRequiredViewAsType(source, R.id.layout_testing, "field 'layoutTesting'", RelativeLayout.class);
    target.txtStatusSpeedTest = Utils.findRequiredViewAsType(source, R.id.txt_status_speedtest, "field 'txtStatusSpeedTest'", TextView.class);
    target.layoutBannerAds = Utils.findRequiredViewAsType(source, R.id.layoutBannerAds, "field 'layoutBannerAds'", RelativeLayout.class);
    // The field name layoutContainer and the id layout_ads differ, so search by id when changing
    // the layout.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layoutContainer'", FrameLayout.class);
    // The layout must declare this container as a Facebook Audience Network NativeAdLayout, or the
    // cast fails at bind time.
    target.nativeAdLayout = Utils.findRequiredViewAsType(source, R.id.native_banner_ad_container_setting, "field 'nativeAdLayout'", NativeAdLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onClick'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field is imHistory while the id is img_history; the description strings always use the
    // field name.
    view = Utils.findRequiredView(source, R.id.img_history, "field 'imHistory' and method 'onClick'");
    target.imHistory = Utils.castView(view, R.id.img_history, "field 'imHistory'", ImageView.class);
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ads_cross, "field 'imAdsCross' and method 'onClick'");
    target.imAdsCross = Utils.castView(view, R.id.img_ads_cross, "field 'imAdsCross'", ImageView.class);
    viewAdsCross = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // A whole RelativeLayout is clickable here, so taps anywhere in the network-name row reach
    // onClick.
    view = Utils.findRequiredView(source, R.id.layout_network_name, "field 'layoutNetworkName' and method 'onClick'");
    target.layoutNetworkName = Utils.castView(view, R.id.layout_network_name, "field 'layoutNetworkName'", RelativeLayout.class);
    viewNetworkName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version so the fields and listeners below still
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpeedFragmentUpdate target = this.target;
    // A second unbind finds target already null and fails here instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard trips on a later call even if a step below throws.
    this.target = null;

    // Dropping these references lets the old view hierarchy be collected after the fragment's view
    // is destroyed, and any later use of a field fails with a NullPointerException.
    target.txtPing = null;
    target.txtDownload = null;
    target.txtUpload = null;
    target.txtNameWifi = null;
    target.txtResultSpeed = null;
    target.txtMbps = null;
    target.btnStart = null;
    target.layoutWifi = null;
    target.imgNameWifi = null;
    target.layoutInfoResult = null;
    target.layoutTitlePing = null;
    target.layoutTitleDownload = null;
    target.layoutTitleUpload = null;
    target.imgSpeedMeter = null;
    target.imgNeedle = null;
    target.imgRemoveAds = null;
    target.layoutNoSpeedTest = null;
    target.layoutTesting = null;
    target.txtStatusSpeedTest = null;
    target.layoutBannerAds = null;
    target.layoutContainer = null;
    target.nativeAdLayout = null;
    target.icBack = null;
    target.imHistory = null;
    target.imAdsCross = null;
    target.layoutNetworkName = null;

    // Each anonymous listener captures the target, so removing it stops the detached views from
    // keeping the fragment reachable.
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewRemoveAds.setOnClickListener(null);
    viewRemoveAds = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewAdsCross.setOnClickListener(null);
    viewAdsCross = null;
    viewNetworkName.setOnClickListener(null);
    viewNetworkName = null;
  }
}
