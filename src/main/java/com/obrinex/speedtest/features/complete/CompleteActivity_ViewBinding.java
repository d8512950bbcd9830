/*
 * Links a CompleteActivity's view fields to the views in its layout and sends clicks on four views
 * to the activity's one onViewClicked handler. Those four are the remove-ads layout, back, share
 * and start. The constructor must run once the activity's content view is set, because every
 * lookup is required and fails when an id is missing. unbind undoes the wiring by nulling the
 * fields and detaching the listeners, and it may be called only once.
 */
package com.obrinex.speedtest.features.complete;

import android.view.View;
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

public class CompleteActivity_ViewBinding implements Unbinder {
  private CompleteActivity target;

  /**
   * Views that carry a click listener are kept here so that unbind can detach their listeners.
   * Views bound only to fields are just nulled on the target.
   */
  private View viewRemoveAds;

  private View viewBack;

  private View viewShare;

  private View viewStart;

  @UiThread
  public CompleteActivity_ViewBinding(CompleteActivity target) {
    // The window's decor view is the search root, so ids are found anywhere in the activity
    // window. Use this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteActivity_ViewBinding(final CompleteActivity target, View source) {
    this.target = target;

    View view;
    target.txtPing = Utils.findRequiredViewAsType(source, R.id.txt_ping, "field 'txtPing'", TextView.class);
    target.txtDownload = Utils.findRequiredViewAsType(source, R.id.txt_download, "field 'txtDownload'", TextView.class);
    target.txtUpload = Utils.findRequiredViewAsType(source, R.id.txt_upload, "field 'txtUpload'", TextView.class);
    target.txtResultSignal = Utils.findRequiredViewAsType(source, R.id.txt_result_signal, "field 'txtResultSignal'", TextView.class);
    target.txtNameInternet = Utils.findRequiredViewAsType(source, R.id.txt_name_internet, "field 'txtNameInternet'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.layoutShareScreenShot = Utils.findRequiredViewAsType(source, R.id.layout_share_screenshot, "field 'layoutShareScreenShot'", RelativeLayout.class);
    target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layoutAds'", LinearLayout.class);
    target.imgNameWifi = Utils.findRequiredViewAsType(source, R.id.img_name_internet, "field 'imgNameWifi'", ImageView.class);
    target.imgRemoveAds = Utils.findRequiredViewAsType(source, R.id.img_remove_ads, "field 'imgRemoveAds'", ImageView.class);
    // One lookup serves both the field and the click binding, and the description names both so a
    // missing-view error points at each use.
    view = Utils.findRequiredView(source, R.id.layout_remove_ads, "field 'layoutRemoveAds' and method 'onViewClicked'");
    target.layoutRemoveAds = Utils.castView(view, R.id.layout_remove_ads, "field 'layoutRemoveAds'", RelativeLayout.class);
    viewRemoveAds = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgIpAddress = Utils.findRequiredViewAsType(source, R.id.img_ip_address, "field 'imgIpAddress'", ImageView.class);
    target.txtIpPrivate = Utils.findRequiredViewAsType(source, R.id.txt_ip_private, "field 'txtIpPrivate'", TextView.class);
    target.txtIpPublic = Utils.findRequiredViewAsType(source, R.id.txt_ip_public, "field 'txtIpPublic'", TextView.class);
    target.layoutIP = Utils.findRequiredViewAsType(source, R.id.layout_ip, "field 'layoutIP'", RelativeLayout.class);
    // Back, share and start are bound for clicks only, and the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPing = null;
    target.txtDownload = null;
    target.txtUpload = null;
    target.txtResultSignal = null;
    target.txtNameInternet = null;
    target.txtDate = null;
    target.layoutShareScreenShot = null;
    target.layoutAds = null;
    target.imgNameWifi = null;
    target.imgRemoveAds = null;
    target.layoutRemoveAds = null;
    target.imgIpAddress = null;
    target.txtIpPrivate = null;
    target.txtIpPublic = null;
    target.layoutIP = null;

    // Each listener is an anonymous object that refers to the activity, so it is removed to stop
    // the views from keeping the activity alive.
    viewRemoveAds.setOnClickListener(null);
    viewRemoveAds = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
