/*
 * Shows the result of scanning for devices on the current Wi‑Fi: a list of found hosts, a progress
 * bar for the scan, an animated "searching" label, and finally a gradient-coloured count of
 * connected devices. The host activity drives it through the public methods, which null-check the
 * bound views so they can be called before the view exists. wifiName and hosts are kept in fields
 * and applied in onViewCreated. That method builds the adapter and starts the label animation on
 * handler, which onDestroyView stops.
 */
package com.obrinex.speedtest.features.wifi;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aaronjwood.portauthority.network.Host;
import com.zendaria.tracker.analystic.AnalyticsManager;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.features.main.HostAdapter;
import com.obrinex.speedtest.util.EventsManager;
import com.eyalbira.loadingdots.LoadingDots;

import java.util.List;

public class WifiDeviceFragment extends Fragment {
    @BindView(R.id.layout_change_wifi)
    ConstraintLayout layoutChangeWifi;
    @BindView(R.id.layout_progress_bar)
    ConstraintLayout layoutProgressBar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_wifi_name)
    TextView tvWifiName;
    @BindView(R.id.tv_devices_number)
    TextView tvDevicesNumber;
    @BindView(R.id.rcvHosts)
    RecyclerView rcvHosts;
    @BindView(R.id.tv_searching)
    TextView tvSearching;
    @BindView(R.id.loading_dot)
    LoadingDots loadingDots;

    HostAdapter hostAdapter;
    List<Host> hosts;
    String wifiName;
    private AnalyticsManager analyticsManager;
    /**
     * Bound to the Looper of the thread that built the fragment; it drives only the label
     * animation.
     */
    final Handler handler = new Handler();

    /**
     * Cycles the label through one, two and three trailing dots, one step per second. count goes
     * 1, 2, 3 and resets to 0 after the third tick, so the fourth tick shows one dot again. The
     * runnable reposts itself only while the fragment is added. The counter lives in this single
     * instance, so after a restart the dots continue where they stopped.
     */
    Runnable runnable = new Runnable() {
        int count = 0;
        @Override
        public void run() {
            count++;
            if (isAdded()) {
                if (count == 1) {
                    tvSearching.setText(getActivity().getResources().getString(R.string.searching_for_device) + ".");
                } else if (count == 2) {
                    tvSearching.setText(getActivity().getResources().getString(R.string.searching_for_device) + "..");
                } else if (count == 3) {
                    tvSearching.setText(getActivity().getResources().getString(R.string.searching_for_device) + "...");
                }

                if (count == 3) {
                    count = 0;
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * The list reference is handed to the adapter in onViewCreated; the no-argument constructor
     * leaves hosts null until updateHosts runs.
     */
    public WifiDeviceFragment(List<Host> hosts) {
        this.hosts = hosts;
    }

    public WifiDeviceFragment() {

    }

    /**
     * Only swaps the reference: an adapter already built keeps the list it was given, and the new
     * list is used the next time the view is created.
     */
    public void updateHosts(List<Host> hosts) {
        this.hosts = hosts;
    }

    public void updateNumberDevices(int numberDevices) {
        if (tvDevicesNumber != null) {
            hideProgressBar();
            loadingDots.setVisibility(View.GONE);
            tvDevicesNumber.setVisibility(View.VISIBLE);
            // String.format uses the default locale, so 12 gives "12 devices connected to this
            // Wifi". The gradient is built after the text is set because its end point depends on
            // the measured width.
            tvDevicesNumber.setText(String.format("%d devices connected to this Wifi", numberDevices));
            Paint paint = tvDevicesNumber.getPaint();
            float width = paint.measureText(tvDevicesNumber.getText().toString());
            // The gradient runs diagonally from the text's top-left corner to (text width, text
            // size); CLAMP keeps the end colour past those bounds.
            Shader textShader = new LinearGradient(0, 0, width, tvDevicesNumber.getTextSize(),
                    new int[]{
                            Color.parseColor("#00FFC2"),
                            Color.parseColor("#00E0FF"),
                    }, null, Shader.TileMode.CLAMP);
            tvDevicesNumber.getPaint().setShader(textShader);
        }
    }

    public void showProgressBar() {
        if (layoutProgressBar != null) {
            layoutProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressBar() {
        if (layoutProgressBar != null) {
            layoutProgressBar.setVisibility(View.GONE);
        }
    }

    public void hideNumberDevices() {
        if (tvDevicesNumber != null) {
            // INVISIBLE keeps the count's layout space, so the loading dots replace it without
            // shifting other views.
            tvDevicesNumber.setVisibility(View.INVISIBLE);
            loadingDots.setVisibility(View.VISIBLE);
        }
    }

    public void disableScrollRecyclerView() {
        if (rcvHosts != null) {
            rcvHosts.setNestedScrollingEnabled(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wifi_connected, container, false);
        ButterKnife.bind(this, view);
        analyticsManager = AnalyticsManager.getInstance();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // hosts may still be null here if the no-argument constructor was used and updateHosts has
        // not run.
        hostAdapter = new HostAdapter(getContext(), hosts);
        rcvHosts.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvHosts.setAdapter(hostAdapter);
        // post rather than postDelayed, so the first dot appears on the next loop pass.
        handler.post(runnable);

        // Applies a name that arrived while the views were unbound.
        if (wifiName != null) {
            tvWifiName.setText(wifiName);
        }

        // The cast requires the host activity to be WifiActivity; the flag is set before the
        // system Wi‑Fi settings screen opens.
        layoutChangeWifi.setOnClickListener(v -> {
            ((WifiActivity) getActivity()).setSettingFlag(true);
            analyticsManager.trackEvent(EventsManager.wifiIconChangeWifiClicked());
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        });
    }

    /**
     * Stops the "searching" animation with its view; onViewCreated starts it again.
     */
    @Override
    public void onDestroyView() {
        // Removes only the animation runnable.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    public void updateMaxSeekbar(int progress) {
        if (progressBar != null) {
            progressBar.setMax(progress);
        }
    }

    public void resetProgressBar() {
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
    }

    /**
     * ProgressBar clamps the result to 0..max, so with max 10 and progress 8, increment(5) leaves
     * it at 10.
     */
    public void increment(int value) {
        if (progressBar != null) {
            progressBar.incrementProgressBy(value);
        }
    }

    /**
     * The name is stored in both branches, so it is shown again when the view is recreated.
     */
    public void updateWifiName(String wifiName) {
        if (tvWifiName == null) {
            this.wifiName = wifiName;
        } else {
            tvWifiName.setText(wifiName);
            this.wifiName = wifiName;
        }
    }
}
