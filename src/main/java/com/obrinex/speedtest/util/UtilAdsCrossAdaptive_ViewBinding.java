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
 * Wires UtilAdsCrossAdaptive's views and routes clicks from five views to onViewClicked. Each view
 * is kept so unbind can clear its listener.
 */
public class UtilAdsCrossAdaptive_ViewBinding implements Unbinder {
  private UtilAdsCrossAdaptive target;

  private View view7f0a012a;

  private View view7f0a029e;

  private View view7f0a0292;

  private View view7f0a0118;

  private View view7f0a0075;

  @UiThread
  public UtilAdsCrossAdaptive_ViewBinding(UtilAdsCrossAdaptive target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the bound layout must contain all five ids.
    view = Utils.findRequiredView(source, R.id.img_icon_app, "field 'imgIcon' and method 'onViewClicked'");
    target.imgIcon = Utils.castView(view, R.id.img_icon_app, "field 'imgIcon'", ImageView.class);
    view7f0a012a = view;
    // The debouncing listener collapses rapid repeat taps, so one burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_name_app, "field 'txtName' and method 'onViewClicked'");
    target.txtName = Utils.castView(view, R.id.txt_name_app, "field 'txtName'", TextView.class);
    view7f0a029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_description, "field 'txtDescription' and method 'onViewClicked'");
    target.txtDescription = Utils.castView(view, R.id.txt_description, "field 'txtDescription'", TextView.class);
    view7f0a0292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_adchoice, "field 'imgAdchoice' and method 'onViewClicked'");
    target.imgAdchoice = Utils.castView(view, R.id.img_adchoice, "field 'imgAdchoice'", ImageView.class);
    view7f0a0118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_install has no field on the target; only its click listener is set.
    view = Utils.findRequiredView(source, R.id.btn_install, "method 'onViewClicked'");
    view7f0a0075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UtilAdsCrossAdaptive target = this.target;
    // unbind works once. A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.txtName = null;
    target.txtDescription = null;
    target.imgAdchoice = null;

    view7f0a012a.setOnClickListener(null);
    view7f0a012a = null;
    view7f0a029e.setOnClickListener(null);
    view7f0a029e = null;
    view7f0a0292.setOnClickListener(null);
    view7f0a0292 = null;
    view7f0a0118.setOnClickListener(null);
    view7f0a0118 = null;
    view7f0a0075.setOnClickListener(null);
    view7f0a0075 = null;
  }
}
