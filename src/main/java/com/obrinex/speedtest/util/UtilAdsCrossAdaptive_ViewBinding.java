/*
 * Connects a UtilAdsCrossAdaptive instance to an inflated card, and is the class ButterKnife.bind
 * looks up for that target. The constructor finds each required view, stores the four typed ones
 * in the target's fields, and gives all five a debouncing click listener that forwards to
 * onViewClicked. It keeps its own references to those five views so unbind can clear their
 * listeners. unbind works only once; a second call throws IllegalStateException.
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

public class UtilAdsCrossAdaptive_ViewBinding implements Unbinder {
  private UtilAdsCrossAdaptive target;

  private View viewIcon;

  private View viewName;

  private View viewDescription;

  private View viewAdchoice;

  private View viewInstall;

  @UiThread
  public UtilAdsCrossAdaptive_ViewBinding(UtilAdsCrossAdaptive target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks the id, and castView throws when the view is not
    // the expected type. The description string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_icon_app, "field 'imgIcon' and method 'onViewClicked'");
    target.imgIcon = Utils.castView(view, R.id.img_icon_app, "field 'imgIcon'", ImageView.class);
    viewIcon = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap does not start the store intent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_name_app, "field 'txtName' and method 'onViewClicked'");
    target.txtName = Utils.castView(view, R.id.txt_name_app, "field 'txtName'", TextView.class);
    viewName = view;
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
    // The install button has no field in the target, only a listener, so this binding holds the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.btn_install, "method 'onViewClicked'");
    viewInstall = view;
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
    UtilAdsCrossAdaptive target = this.target;
    // Clearing target first makes a second unbind fail at once instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.txtName = null;
    target.txtDescription = null;
    target.imgAdchoice = null;

    // Removing the listeners stops these views from calling into the target after unbinding.
    viewIcon.setOnClickListener(null);
    viewIcon = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewDescription.setOnClickListener(null);
    viewDescription = null;
    viewAdchoice.setOnClickListener(null);
    viewAdchoice = null;
    viewInstall.setOnClickListener(null);
    viewInstall = null;
  }
}
