/*
 * Binds CrossActivity's recycler view and its two ad-choice views, and routes clicks on those two
 * views and on the back image to onViewClicked. The views with listeners are stored so that unbind
 * can detach them after nulling the activity's fields. A second unbind throws.
 */
package com.obrinex.speedtest.features.cross;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.speedtest.R;

public class CrossActivity_ViewBinding implements Unbinder {
  private CrossActivity target;

  private View viewAdchoiceImage;

  private View viewAdchoiceText;

  private View viewBack;

  @UiThread
  public CrossActivity_ViewBinding(CrossActivity target) {
    // Looks up the ids from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrossActivity_ViewBinding(final CrossActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewCross = Utils.findRequiredViewAsType(source, R.id.recycler_cross, "field 'recyclerViewCross'", RecyclerView.class);
    // The image is fetched once and used both as the imgAdchoice field and as a click source. The
    // error text names both uses in case the id is missing.
    view = Utils.findRequiredView(source, R.id.img_adchoice, "field 'imgAdchoice' and method 'onViewClicked'");
    target.imgAdchoice = Utils.castView(view, R.id.img_adchoice, "field 'imgAdchoice'", ImageView.class);
    viewAdchoiceImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_adchoice, "field 'txtAdchoice' and method 'onViewClicked'");
    target.txtAdchoice = Utils.castView(view, R.id.txt_adchoice, "field 'txtAdchoice'", TextView.class);
    viewAdchoiceText = view;
    // The debouncing listener drops rapid repeat taps, so one burst starts at most one six-second
    // show timer in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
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
    CrossActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCross = null;
    target.imgAdchoice = null;
    target.txtAdchoice = null;

    // Removing the listeners stops the views from holding the anonymous listeners and, through
    // them, the activity.
    viewAdchoiceImage.setOnClickListener(null);
    viewAdchoiceImage = null;
    viewAdchoiceText.setOnClickListener(null);
    viewAdchoiceText = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
