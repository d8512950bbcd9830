package com.obrinex.speedtest.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.speedtest.R;

/**
 * Connects the views of the inflated layout to the target's fields and sends their clicks to
 * onViewClicked.
 */
public class UtilAdsCrossNative_ViewBinding implements Unbinder {
  private UtilAdsCrossNative target;

  private View view7f0a012a;

  private View view7f0a029d;

  private View view7f0a011d;

  private View view7f0a0292;

  private View view7f0a0118;

  private View view7f0a0075;

  @UiThread
  public UtilAdsCrossNative_ViewBinding(final UtilAdsCrossNative target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, and the message names the field or
    // method. Each found view is kept so unbind can remove its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_icon_app, "field 'imgIcon' and method 'onViewClicked'");
    target.imgIcon = Utils.castView(view, R.id.img_icon_app, "field 'imgIcon'", ImageView.class);
    view7f0a012a = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one is handled, so a
    // double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_name, "field 'txtName' and method 'onViewClicked'");
    target.txtName = Utils.castView(view, R.id.txt_name, "field 'txtName'", TextView.class);
    view7f0a029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_banner, "field 'imgBanner' and method 'onViewClicked'");
    target.imgBanner = Utils.castView(view, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    view7f0a011d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_description, "field 'txtDescription' and method 'onViewClicked'");
    target.txtDescription = Utils.castView(view, R.id.txt_description, "field 'txtDescription'", TextView.class);
    view7f0a0292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_adchoice, "field 'imgAdchoice' and method 'onViewClicked'");
    target.imgAdchoice = Utils.castView(view, R.id.img_adchoice, "field 'imgAdchoice'", ImageView.class);
    view7f0a0118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_install has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_install, "method 'onViewClicked'");
    view7f0a0075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Works once only. target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    UtilAdsCrossNative target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.txtName = null;
    target.imgBanner = null;
    target.txtDescription = null;
    target.imgAdchoice = null;

    // Removing the listeners stops these views from keeping target reachable.
    view7f0a012a.setOnClickListener(null);
    view7f0a012a = null;
    view7f0a029d.setOnClickListener(null);
    view7f0a029d = null;
    view7f0a011d.setOnClickListener(null);
    view7f0a011d = null;
    view7f0a0292.setOnClickListener(null);
    view7f0a0292 = null;
    view7f0a0118.setOnClickListener(null);
    view7f0a0118 = null;
    view7f0a0075.setOnClickListener(null);
    view7f0a0075 = null;
  }
}
