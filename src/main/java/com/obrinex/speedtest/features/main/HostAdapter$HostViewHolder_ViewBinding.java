/*
 * Fills HostViewHolder's four views by id from the row view it is given. unbind nulls them once
 * and throws IllegalStateException if called again.
 */
package com.obrinex.speedtest.features.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.speedtest.R;

public class HostAdapter$HostViewHolder_ViewBinding implements Unbinder {
    private HostAdapter.HostViewHolder target;

    @UiThread
    public HostAdapter$HostViewHolder_ViewBinding(HostAdapter.HostViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the error raised when the id is absent or belongs
        // to a view of another type.
        target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
        target.tvHostVendor = Utils.findRequiredViewAsType(source, R.id.tv_host_vendor, "field 'tvHostVendor'", TextView.class);
        target.tvHostIp = Utils.findRequiredViewAsType(source, R.id.tv_host_ip, "field 'tvHostIp'", TextView.class);
        target.layoutHost = Utils.findRequiredViewAsType(source, R.id.layout_host, "field 'layoutHost'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HostAdapter.HostViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHostName = null;
        target.tvHostVendor = null;
        target.tvHostIp = null;
        target.layoutHost = null;
    }
}
