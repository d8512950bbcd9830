/*
 * Wires the card views of UtilAdsCrossNative to its fields and click handler, and later undoes
 * that wiring. The constructor looks up each required view in the inflated source, casts it into
 * the target's field, keeps a private reference and attaches a debouncing listener that forwards
 * to onViewClicked. unbind clears the target's fields and detaches every listener.
 * ButterKnife.bind in initView creates one of these per call.
 */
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

public class UtilAdsCrossNative_ViewBinding implements Unbinder {
  private UtilAdsCrossNative target;

  /**
   * Private references kept so unbind can detach the listeners, including the one on btn_install,
   * which has no field on the target.
   */
  private View viewIcon;

  private View viewName;

  private View viewBanner;

  private View viewDescription;

  private View viewAdchoice;

  private View viewInstall;

  @UiThread
  public UtilAdsCrossNative_ViewBinding(final UtilAdsCrossNative target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the inflated layout; the message names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.img_icon_app, "field 'imgIcon' and method 'onViewClicked'");
    target.imgIcon = Utils.castView(view, R.id.img_icon_app, "field 'imgIcon'", ImageView.class);
    viewIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_name, "field 'txtName' and method 'onViewClicked'");
    target.txtName = Utils.castView(view, R.id.txt_name, "field 'txtName'", TextView.class);
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_banner, "field 'imgBanner' and method 'onViewClicked'");
    target.imgBanner = Utils.castView(view, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    viewBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_description, "field 'txtDescription' and method 'onViewClicked'");
    target.txtDescription = Utils.castView(view, R.id.txt_description, "field 'txtDescription'", TextView.class);
    viewDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_adchoice, "field 'imgAdchoice' and method 'onViewClicked'");
    target.imgAdchoice = Utils.castView(view, R.id.img_adchoice, "field 'imgAdchoice'", ImageView.class);
    viewAdchoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The install button gets a click listener only; no target field receives it.
    view = Utils.findRequiredView(source, R.id.btn_install, "method 'onViewClicked'");
    viewInstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    UtilAdsCrossNative target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so after this call the binding holds no reference to the
    // target.
    this.target = null;

    target.imgIcon = null;
    target.txtName = null;
    target.imgBanner = null;
    target.txtDescription = null;
    target.imgAdchoice = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer call into it.
    viewIcon.setOnClickListener(null);
    viewIcon = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewBanner.setOnClickListener(null);
    viewBanner = null;
    viewDescription.setOnClickListener(null);
    viewDescription = null;
    viewAdchoice.setOnClickListener(null);
    viewAdchoice = null;
    viewInstall.setOnClickListener(null);
    viewInstall = null;
  }
}
