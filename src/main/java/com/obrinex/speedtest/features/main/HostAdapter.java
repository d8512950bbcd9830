/*
 * Supplies a RecyclerView with rows for a list of Host entries. Every position except the last is
 * a host row showing name, IP and vendor; the last position is an empty item_blank row.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only host rows. The adapter keeps the list object it was given, so the
 * owner's later changes show once the adapter is notified.
 */
package com.obrinex.speedtest.features.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aaronjwood.portauthority.network.Host;
import com.zendaria.tracker.analystic.AnalyticsManager;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.util.EventsManager;

import java.util.List;

public class HostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    private static int TYPE_ITEM = 0;
    private static int TYPE_BLANK = 1;
    private final List<Host> data;

    public HostAdapter(Context context, List<Host> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View hostView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_host, parent, false);
            return new HostViewHolder(hostView);
        } else {
            View blankView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blank, parent, false);
            return new BlankViewHolder(blankView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Blank rows have nothing to fill, so only host rows read data.get(position).
        if (holder instanceof HostViewHolder) {
            ((HostViewHolder) holder).bind(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (data != null)
            return data.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (data != null) {
            // With 5 hosts, positions 0 to 3 are host rows and position 4 is blank. With a single
            // host, position 0 is blank.
            if (position == data.size() - 1) {
                return TYPE_BLANK;
            } else {
                return TYPE_ITEM;
            }
        } else {
            return TYPE_BLANK;
        }
    }

    class HostViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_host_name)
        TextView tvHostName;
        @BindView(R.id.tv_host_vendor)
        TextView tvHostVendor;
        @BindView(R.id.tv_host_ip)
        TextView tvHostIp;
        @BindView(R.id.layout_host)
        ConstraintLayout layoutHost;

        public HostViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from this row's view through
            // HostAdapter$HostViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Host host) {
            tvHostName.setText(host.getHostname());
            tvHostIp.setText(host.getIp());
            tvHostVendor.setText(host.getVendor());
            AnalyticsManager manager = AnalyticsManager.getInstance();
            // Every bind replaces the previous listener, so a recycled row does not keep an older
            // one. A click only logs an analytics event.
            layoutHost.setOnClickListener(v -> manager.trackEvent(EventsManager.wifiClickHostItem()));
        }
    }

    class BlankViewHolder extends RecyclerView.ViewHolder {
        public BlankViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Fades the view in from fully transparent to opaque over 500 ms.
     */
    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }
}
