/*
 * Connects MainActivity's annotated fields and click handler to views. The constructor looks up
 * the pager and three tab icons in the source view, where Utils.findRequiredViewAsType throws if
 * one is missing or of another type. It then attaches click listeners that forward to
 * target.onClick, for each tab layout that exists. unbind undoes this once, clearing the fields
 * and listeners.
 */
package com.obrinex.speedtest.features.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.speedtest.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View layoutSpeedView;
  private View layoutResultsView;
  private View layoutSettingView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binding against the window decor view only finds the layout's views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.imgSpeed = Utils.findRequiredViewAsType(source, R.id.img_speed, "field 'imgSpeed'", ImageView.class);
    target.imgResults = Utils.findRequiredViewAsType(source, R.id.img_results, "field 'imgResults'", ImageView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    // Plain findViewById may return null, so a missing tab layout just gets no listener instead of
    // failing the bind, matching @Optional on onClick.
    view = source.findViewById(R.id.layout_speed);
    if (view != null) {
      layoutSpeedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.layout_results);
    if (view != null) {
      layoutResultsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.layout_setting);
    if (view != null) {
      layoutSettingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.imgSpeed = null;
    target.imgResults = null;
    target.imgSetting = null;

    // Only layouts found at bind time hold a listener, so only those are reset.
    if (layoutSpeedView != null) {
      layoutSpeedView.setOnClickListener(null);
      layoutSpeedView = null;
    }
    if (layoutResultsView != null) {
      layoutResultsView.setOnClickListener(null);
      layoutResultsView = null;
    }
    if (layoutSettingView != null) {
      layoutSettingView.setOnClickListener(null);
      layoutSettingView = null;
    }
  }
}
