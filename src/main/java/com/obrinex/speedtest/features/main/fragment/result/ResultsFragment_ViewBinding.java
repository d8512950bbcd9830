/*
 * Connects a ResultsFragment's fields to the views in its layout and sends clicks on the back
 * icon, the delete-all icon and the start button to the fragment's onViewClicked. That method
 * receives the tapped view and can tell the three apart by id. unbind reverses this: it nulls the
 * fields, detaches the three listeners and can run only once.
 */
package com.obrinex.speedtest.features.main.fragment.result;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.speedtest.R;
import com.facebook.ads.NativeAdLayout;

public class ResultsFragment_ViewBinding implements Unbinder {
  private ResultsFragment target;

  /**
   * These clickable views are kept so that unbind can remove their listeners; the fragment holds a
   * field only for the back icon.
   */
  private View imBackView;

  private View deleteAllView;

  private View startButtonView;

  @UiThread
  public ResultsFragment_ViewBinding(ResultsFragment target) {
    // Uses the window's decor view as the root in which every id below is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultsFragment_ViewBinding(ResultsFragment target, View source) {
    this.target = target;

    target.listResults = Utils.findRequiredViewAsType(source, R.id.list_results, "field 'listResults'", RecyclerView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    target.layoutNothing = Utils.findRequiredViewAsType(source, R.id.layout_nothing, "field 'layoutNothing'", RelativeLayout.class);
    target.layoutBannerAds = Utils.findRequiredViewAsType(source, R.id.layoutBannerAds, "field 'layoutBannerAds'", RelativeLayout.class);
    // The layoutContainer field is bound to the layout_ads id, and nativeAdLayout to the Facebook
    // native ad container.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layoutContainer'", FrameLayout.class);
    target.nativeAdLayout = Utils.findRequiredViewAsType(source, R.id.native_banner_ad_container_setting, "field 'nativeAdLayout'", NativeAdLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imBack' and method 'onViewClicked'");
    target.imBack = Utils.castView(view, R.id.img_back, "field 'imBack'", ImageView.class);
    imBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_all, "method 'onViewClicked'");
    deleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    startButtonView = view;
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
    ResultsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listResults = null;
    target.ivDownload = null;
    target.ivUpload = null;
    target.layoutNothing = null;
    target.layoutBannerAds = null;
    target.layoutContainer = null;
    target.nativeAdLayout = null;
    target.imBack = null;

    // Removing the listeners drops the views' references to the anonymous classes, each of which
    // holds the fragment.
    imBackView.setOnClickListener(null);
    imBackView = null;
    deleteAllView.setOnClickListener(null);
    deleteAllView = null;
    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
