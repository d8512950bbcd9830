/*
 * Connects WifiDeviceFragment's eight view fields to its inflated layout and clears them again.
 * The constructor looks up each view by id under the given root and writes it into the fragment's
 * package-private field. unbind sets them all to null and refuses to run twice.
 */
package com.obrinex.speedtest.features.wifi;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.speedtest.R;
import com.eyalbira.loadingdots.LoadingDots;

public class WifiDeviceFragment_ViewBinding implements Unbinder {
  private WifiDeviceFragment target;

  @UiThread
  public WifiDeviceFragment_ViewBinding(WifiDeviceFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.rcvHosts = Utils.findRequiredViewAsType(source, R.id.rcvHosts, "field 'rcvHosts'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
    target.tvDevicesNumber = Utils.findRequiredViewAsType(source, R.id.tv_devices_number, "field 'tvDevicesNumber'", TextView.class);
    target.layoutChangeWifi = Utils.findRequiredViewAsType(source, R.id.layout_change_wifi, "field 'layoutChangeWifi'", ConstraintLayout.class);
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layout_progress_bar, "field 'layoutProgressBar'", ConstraintLayout.class);
    target.tvSearching = Utils.findRequiredViewAsType(source, R.id.tv_searching, "field 'tvSearching'", TextView.class);
    target.loadingDots = Utils.findRequiredViewAsType(source, R.id.loading_dot, "field 'loadingDots'", LoadingDots.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiDeviceFragment target = this.target;
    // The null target is the marker that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, the fragment's null-guarded methods such as increment or
    // updateNumberDevices do nothing.
    target.rcvHosts = null;
    target.progressBar = null;
    target.tvWifiName = null;
    target.tvDevicesNumber = null;
    target.layoutChangeWifi = null;
    target.layoutProgressBar = null;
    target.tvSearching = null;
    target.loadingDots = null;
  }
}
