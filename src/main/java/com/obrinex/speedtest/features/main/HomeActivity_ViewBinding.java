/*
 * Connects HomeActivity's seven view fields to views looked up by id. findRequiredViewAsType fails
 * at once if an id is missing or has a different view type. unbind nulls the fields and can run
 * only once; a second call throws IllegalStateException.
 */
package com.obrinex.speedtest.features.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.speedtest.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // This form searches the window's decor view, which contains the content from
        // setContentView. It must therefore run after setContentView, which is the order
        // HomeActivity follows in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        target.layoutWifiDevices = Utils.findRequiredViewAsType(source, R.id.layout_wifi_devices, "field 'layoutWifiDevices'", ConstraintLayout.class);
        target.layoutTestSpeed = Utils.findRequiredViewAsType(source, R.id.layout_test_speed, "field 'layoutTestSpeed'", ConstraintLayout.class);
        target.layoutNoAds = Utils.findRequiredViewAsType(source, R.id.layout_no_ads, "field 'layoutNoAds'", ImageView.class);
        target.icAdsCross = Utils.findRequiredViewAsType(source, R.id.ic_ads_cross, "field 'icAdsCross'", ImageView.class);
        target.icMenu = Utils.findRequiredViewAsType(source, R.id.ic_menu, "field 'icMenu'", ImageView.class);
        target.layoutCheckResult = Utils.findRequiredViewAsType(source, R.id.layout_check_result, "field 'layoutCheckResult'", ConstraintLayout.class);
        target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layoutAds'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so a repeated unbind fails at the check above
        // instead of clearing twice.
        this.target = null;

        target.layoutWifiDevices = null;
        target.layoutTestSpeed = null;
        target.layoutNoAds = null;
        target.icAdsCross = null;
        target.icMenu = null;
        target.layoutCheckResult = null;
        target.layoutAds = null;
    }
}
