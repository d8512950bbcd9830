/*
 * Wires the five text views of a result row to their layout views by id, and clears them again.
 * The constructor must run before unbind, and unbind may run only once: a second call finds no
 * target and throws.
 */
package com.obrinex.speedtest.features.main.fragment.result;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.speedtest.R;

public class ResultAdapter$ResultHolder_ViewBinding implements Unbinder {
  private ResultAdapter.ResultHolder target;

  @UiThread
  public ResultAdapter$ResultHolder_ViewBinding(ResultAdapter.ResultHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not a TextView, so a row layout missing any of these ids fails here rather than when the
    // row is bound.
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtDownloadRate = Utils.findRequiredViewAsType(source, R.id.txt_download_rate, "field 'txtDownloadRate'", TextView.class);
    target.txtUploadRate = Utils.findRequiredViewAsType(source, R.id.txt_upload_rate, "field 'txtUploadRate'", TextView.class);
    target.txtPing = Utils.findRequiredViewAsType(source, R.id.txt_ping, "field 'txtPing'", TextView.class);
    target.txtWifiName = Utils.findRequiredViewAsType(source, R.id.txt_wifi_name, "field 'txtWifiName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultAdapter.ResultHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above detect a repeated unbind.
    this.target = null;

    target.txtTime = null;
    target.txtDownloadRate = null;
    target.txtUploadRate = null;
    target.txtPing = null;
    target.txtWifiName = null;
  }
}
