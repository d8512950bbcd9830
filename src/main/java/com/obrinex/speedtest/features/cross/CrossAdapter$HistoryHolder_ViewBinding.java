/*
 * Fills the five view fields of a CrossAdapter row holder from the row's root view, which the
 * holder passes in. Each id is required. No click listeners are set here because the holder
 * attaches its own. unbind nulls the fields and throws if called a second time.
 */
package com.obrinex.speedtest.features.cross;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.speedtest.R;

public class CrossAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private CrossAdapter.HistoryHolder target;

  @UiThread
  public CrossAdapter$HistoryHolder_ViewBinding(CrossAdapter.HistoryHolder target, View source) {
    this.target = target;

    target.txtNameApp = Utils.findRequiredViewAsType(source, R.id.txt_name_app, "field 'txtNameApp'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.imgIconApp = Utils.findRequiredViewAsType(source, R.id.img_icon_app, "field 'imgIconApp'", ImageView.class);
    target.btnInstall = Utils.findRequiredViewAsType(source, R.id.btn_install, "field 'btnInstall'", Button.class);
    target.layoutItemCross = Utils.findRequiredViewAsType(source, R.id.layout_item_cross, "field 'layoutItemCross'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrossAdapter.HistoryHolder target = this.target;
    // target is nulled immediately afterwards, which is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNameApp = null;
    target.txtDescription = null;
    target.imgIconApp = null;
    target.btnInstall = null;
    target.layoutItemCross = null;
  }
}
