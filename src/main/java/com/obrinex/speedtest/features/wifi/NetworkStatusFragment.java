/*
 * Shows details of the current Wi‑Fi connection (network name, SSID, BSSID, MAC, vendor, signal,
 * LAN and WAN addresses), each paired with a status icon that switches to a loaded image once its
 * value arrives. Values come in through the public update methods, which may be called before the
 * view exists or while it is bound. When the view fields are null, the value is parked in a
 * private field and onViewCreated replays it. Otherwise it is written to the view at once or after
 * a 1500 ms delay on updateHandler. onDestroyView cancels every pending post before unbinding, so
 * no delayed write reaches a cleared view.
 */
package com.obrinex.speedtest.features.wifi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zendaria.tracker.analystic.AnalyticsManager;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.util.EventsManager;

public class NetworkStatusFragment extends Fragment {

    /**
     * The constructor builds this with the no-argument Handler, so posts run on the Looper of the
     * thread that created the fragment. Every delayed view write in this class goes through it,
     * which lets onDestroyView cancel them all in one call.
     */
    private Handler updateHandler;
    /**
     * This and the six fields below hold values that arrived while the views were unbound; each
     * stays null until then, and onViewCreated shows only the non-null ones.
     */
    private String wanAdresss;
    private String lanAddress;
    private String ssid;
    private String bssid;
    private String macAddress;
    private String vendorName;
    private String signalSpeed;
    private AnalyticsManager analyticsManager;
    private Unbinder unbinder;

    @BindView(R.id.tv_wifi_name)
    TextView tvWifiName;
    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.tv_vendor)
    TextView tvVendor;
    @BindView(R.id.tv_signal)
    TextView tvSignal;
    @BindView(R.id.tv_lan)
    TextView tvLAN;
    @BindView(R.id.tv_wan)
    TextView tvWAN;
    @BindView(R.id.tv_ssid)
    TextView tvSSID;
    @BindView(R.id.tv_bssid)
    TextView tvBSSID;

    @BindView(R.id.ic_mac_load)
    ImageView icMacLoad;
    @BindView(R.id.ic_vendor_load)
    ImageView icVendorLoad;
    @BindView(R.id.ic_lan_load)
    ImageView icLANLoad;
    @BindView(R.id.ic_wan_load)
    ImageView icWANLoad;
    @BindView(R.id.ic_signal_load)
    ImageView icSignalLoad;
    @BindView(R.id.ic_ssid_load)
    ImageView icSSIDLoad;
    @BindView(R.id.ic_bssid_load)
    ImageView icBSSIDLoad;

    @BindView(R.id.layout_wifi)
    ConstraintLayout layoutChangeWifi;

    public NetworkStatusFragment() {
        updateHandler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_network_status, container, false);
        // The Unbinder is kept so onDestroyView can null the bound views; the update methods test
        // those nulls to choose between caching and displaying.
        unbinder = ButterKnife.bind(this, view);
        analyticsManager = AnalyticsManager.getInstance();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MAC, vendor, LAN, WAN and SSID are replayed with the same 1500 ms delay as a live
        // update, so a MAC cached before the view existed appears about 1.5 s after the view is
        // created.
        if (macAddress != null) {
            updateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvMac.setText(macAddress);
                    icMacLoad.setImageResource(R.drawable.ic_loaded);
                }
            }, 1500);
        }
        if (vendorName != null) {
            updateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvVendor.setText(vendorName);
                    icVendorLoad.setImageResource(R.drawable.ic_loaded);
                }
            }, 1500);
        }
        if (lanAddress != null) {
            updateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvLAN.setText(lanAddress);
                    icLANLoad.setImageResource(R.drawable.ic_loaded);
                }
            }, 1500);
        }
        if (wanAdresss != null) {
            updateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvWAN.setText(wanAdresss);
                    icWANLoad.setImageResource(R.drawable.ic_loaded);
                }
            }, 1500);
        }
        // Signal and BSSID are written immediately, here and in their update methods, with no
        // handler post.
        if (signalSpeed != null) {
            tvSignal.setText(signalSpeed);
            icSignalLoad.setImageResource(R.drawable.ic_loaded);
        }
        if (ssid != null) {
            updateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvWifiName.setText(ssid);
                    tvSSID.setText(ssid);
                    icSSIDLoad.setImageResource(R.drawable.ic_loaded);
                }
            }, 1500);
        }
        if (bssid != null) {
            tvBSSID.setText(bssid);
            icBSSIDLoad.setImageResource(R.drawable.ic_loaded);
        }

        // The cast requires the host activity to be WifiActivity and throws otherwise. The flag is
        // set and the click recorded before the system Wi‑Fi settings screen opens.
        layoutChangeWifi.setOnClickListener(v -> {
            ((WifiActivity) getActivity()).setSettingFlag(true);
            analyticsManager.trackEvent(EventsManager.wifiIconChangeWifiClicked());
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        });

    }

    /**
     * Pending updates are dropped with the view. Unbinding nulls the views, so later values are
     * kept for the next onViewCreated.
     */
    @Override
    public void onDestroyView() {
        // Cancelling must come before unbind: a runnable still queued would otherwise run later
        // and dereference a null view.
        updateHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Both the header and the SSID row must be bound for the name to be shown; otherwise it is
     * cached. When it is shown, only the views change, and ssid keeps what it held before.
     */
    public void updateWifiName(final String ssid) {
        if (tvSSID == null || tvWifiName == null) {
            this.ssid = ssid;
        } else {
            updateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvWifiName.setText(ssid);
                    tvSSID.setText(ssid);
                    icSSIDLoad.setImageResource(R.drawable.ic_loaded);
                }
            }, 1500);
        }
    }

    /**
     * A null view means the value is cached; a bound view means it is shown after 1500 ms. Calls
     * made within that window each post their own runnable, and these run in posting order, so the
     * last value wins.
     */
    public void updateMAC(final String macAddress) {
        if (tvMac == null) {
            this.macAddress = macAddress;
        } else {
            updateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvMac.setText(macAddress);
                    icMacLoad.setImageResource(R.drawable.ic_loaded);
                }
            }, 1500);
        }
    }

    public void updateVendor(String vendorName) {
        if (tvVendor == null) {
            this.vendorName = vendorName;
        } else {
            updateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvVendor.setText(vendorName);
                    icVendorLoad.setImageResource(R.drawable.ic_loaded);
                }
            }, 1500);
        }
    }

    public void updateSignalSpeed(String signalSpeed) {
        if (tvSignal == null) {
            this.signalSpeed = signalSpeed;
        } else {
            tvSignal.setText(signalSpeed);
            icSignalLoad.setImageResource(R.drawable.ic_loaded);
        }
    }

    public void updateBssid(String bssid) {
        if (tvBSSID == null) {
            this.bssid = bssid;
        } else {
            tvBSSID.setText(bssid);
            icBSSIDLoad.setImageResource(R.drawable.ic_loaded);
        }
    }

    /**
     * The runnable captures the parameter lan, not lanAddress, so it shows the value passed to
     * this call.
     */
    public void updateLAN(final String lan) {
        if (tvLAN == null) {
            lanAddress = lan;
        } else {
            updateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvLAN.setText(lan);
                    icLANLoad.setImageResource(R.drawable.ic_loaded);
                }
            }, 1500);
        }
    }

    public void updateWAN(final String wan) {
        if (tvWAN == null) {
            wanAdresss = wan;
        } else {
            updateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvWAN.setText(wan);
                    icWANLoad.setImageResource(R.drawable.ic_loaded);
                }
            }, 1500);
        }
    }

}
