/*
 * Connects NetworkStatusFragment's view fields to its inflated layout and clears them again later.
 * The constructor looks up sixteen views by id under the given root and assigns each one into the
 * fragment's package-private field, and unbind sets all of them back to null. The fragment keeps
 * this object as the Unbinder returned by ButterKnife.bind, and its update methods use those nulls
 * to tell that the view is gone.
 */
package com.obrinex.speedtest.features.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.speedtest.R;

public class NetworkStatusFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; its null marks the bindings as
   * already cleared.
   */
  private NetworkStatusFragment target;

  @UiThread
  public NetworkStatusFragment_ViewBinding(NetworkStatusFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has another type. A layout edit that drops one of these ids therefore fails in
    // onCreateView rather than leaving a field null.
    target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
    target.tvVendor = Utils.findRequiredViewAsType(source, R.id.tv_vendor, "field 'tvVendor'", TextView.class);
    target.tvSignal = Utils.findRequiredViewAsType(source, R.id.tv_signal, "field 'tvSignal'", TextView.class);
    target.tvLAN = Utils.findRequiredViewAsType(source, R.id.tv_lan, "field 'tvLAN'", TextView.class);
    target.tvWAN = Utils.findRequiredViewAsType(source, R.id.tv_wan, "field 'tvWAN'", TextView.class);
    target.tvSSID = Utils.findRequiredViewAsType(source, R.id.tv_ssid, "field 'tvSSID'", TextView.class);
    target.tvBSSID = Utils.findRequiredViewAsType(source, R.id.tv_bssid, "field 'tvBSSID'", TextView.class);
    target.icMacLoad = Utils.findRequiredViewAsType(source, R.id.ic_mac_load, "field 'icMacLoad'", ImageView.class);
    target.icVendorLoad = Utils.findRequiredViewAsType(source, R.id.ic_vendor_load, "field 'icVendorLoad'", ImageView.class);
    target.icLANLoad = Utils.findRequiredViewAsType(source, R.id.ic_lan_load, "field 'icLANLoad'", ImageView.class);
    target.icWANLoad = Utils.findRequiredViewAsType(source, R.id.ic_wan_load, "field 'icWANLoad'", ImageView.class);
    target.icSignalLoad = Utils.findRequiredViewAsType(source, R.id.ic_signal_load, "field 'icSignalLoad'", ImageView.class);
    target.icSSIDLoad = Utils.findRequiredViewAsType(source, R.id.ic_ssid_load, "field 'icSSIDLoad'", ImageView.class);
    target.icBSSIDLoad = Utils.findRequiredViewAsType(source, R.id.ic_bssid_load, "field 'icBSSIDLoad'", ImageView.class);
    target.layoutChangeWifi = Utils.findRequiredViewAsType(source, R.id.layout_wifi, "field 'layoutChangeWifi'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkStatusFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's update methods see null views and cache values instead of
    // touching the screen.
    target.tvWifiName = null;
    target.tvMac = null;
    target.tvVendor = null;
    target.tvSignal = null;
    target.tvLAN = null;
    target.tvWAN = null;
    target.tvSSID = null;
    target.tvBSSID = null;
    target.icMacLoad = null;
    target.icVendorLoad = null;
    target.icLANLoad = null;
    target.icWANLoad = null;
    target.icSignalLoad = null;
    target.icSSIDLoad = null;
    target.icBSSIDLoad = null;
    target.layoutChangeWifi = null;
  }
}
