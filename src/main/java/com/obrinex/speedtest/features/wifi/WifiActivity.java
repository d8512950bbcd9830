/*
 * Hosts a two-page pager, the device list and the network details, and fills both pages from the
 * service's replies. startWifiService checks for an active Wi-Fi connection, then starts the
 * service with this activity's Messenger. Each reply arrives on the main thread in
 * handleServiceMessage, which dispatches on msg.arg1 to the fragments and to the shared hosts
 * list. That list keeps one null entry at its end: found hosts go before it, and a rescan clears
 * everything before it. The first onCreate, the refresh button and a return from Wi-Fi settings
 * each start the service again.
 */
package com.obrinex.speedtest.features.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aaronjwood.portauthority.network.Host;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.features.cross.CrossActivity;
import com.obrinex.speedtest.util.AppPreference;
import com.obrinex.speedtest.util.EventsManager;
import com.obrinex.speedtest.util.UtilAdsCrossAdaptive;
import com.zendaria.tracker.analystic.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Two pages, the devices on the Wi-Fi network and the network's details, fed by WifiIntentService
 * through a Messenger (see the service for the message codes).
 */
public class WifiActivity extends AppCompatActivity {
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btn_refresh)
    ImageView btnRefresh;
    @BindView(R.id.ic_ads_cross)
    ImageView icAdsCross;
    @BindView(R.id.wifi_tab)
    TabLayout wifiTab;
    @BindView(R.id.layout_connection_lost)
    RelativeLayout layoutConnectionLost;
    @BindView(R.id.tv_connection_lost)
    TextView tvConnectionLost;
    @BindView(R.id.txt_lost_connect)
    TextView txtLostConnect;
    @BindView(R.id.img_lost_conection)
    ImageView imLostConect;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.layoutBannerAds)
    RelativeLayout layoutBannerAds;
    @BindView(R.id.native_banner_ad_container)
    NativeAdLayout nativeAdLayout;

    /**
     * Made once in onCreate and returned by the pager for pages 0 and 1, so the handler can call
     * them directly even before their views exist.
     */
    WifiDeviceFragment wifiDeviceFragment;
    NetworkStatusFragment networkStatusFragment;
    /**
     * The hosts found, then a null entry: HostAdapter shows the last entry as its blank row.
     */
    final List<Host> hosts = new ArrayList<>();
    private AnalyticsManager analyticsManager;
    private boolean isSettingOpened = false;
    /**
     * The Handler runs on the main looper, so list and fragment updates happen on the UI thread;
     * returning true marks each message handled.
     */
    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), msg -> {
        handleServiceMessage(msg);
        return true;
    }));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi);
        ButterKnife.bind(this);
        analyticsManager = AnalyticsManager.getInstance();
        analyticsManager.trackEvent(EventsManager.wifiScreenShow());

        // The null is added before the fragment receives the list, so the list holds it from the
        // start.
        hosts.add(null);
        // The fragment is given this same list object, so inserts and clears made here are the
        // data its adapter shows.
        wifiDeviceFragment = new WifiDeviceFragment(hosts);
        networkStatusFragment = new NetworkStatusFragment();
        // getItem returns the prebuilt instances instead of new ones: position 0 is the device
        // list and any other position is the network status.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? wifiDeviceFragment : networkStatusFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.wifi_devices : R.string.network_status);
            }
        });
        // Tab titles come from getPageTitle; the listener below only logs which tab was picked.
        wifiTab.setupWithViewPager(viewPager);
        wifiTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                analyticsManager.trackEvent(tab.getPosition() == 0
                        ? EventsManager.wifiScreenWifiConnectedClicked() : EventsManager.wifiNetworkStatusClicked());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        icBack.setOnClickListener(v -> finish());
        btnRefresh.setOnClickListener(v -> {
            analyticsManager.trackEvent(EventsManager.wifiIconResetClicked());
            // A manual refresh is a normal scan, not a return from settings.
            startWifiService(false);
        });
        icAdsCross.setOnClickListener(v -> {
            analyticsManager.trackEvent(EventsManager.wifiIconAdClicked());
            startActivity(new Intent(WifiActivity.this, CrossActivity.class));
        });
        if (AppPreference.getInstance(this).getKeyRate("EXTRA_REMOVE_ADS", true)) {
            icAdsCross.setVisibility(View.GONE);
            layoutBannerAds.setVisibility(View.GONE);
        } else {
            nativeAdLayout.addView(UtilAdsCrossAdaptive.getInstance()
                    .getLayoutCross(this, UtilAdsCrossAdaptive.getInstance().getListCrossAdaptive(this)));
        }
        // First scan; without Wi-Fi the connection-lost view shows, and nothing starts until a
        // refresh or a return from settings.
        startWifiService(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the Wi-Fi settings a fragment opened: the network may have changed.
        if (isSettingOpened) {
            // Cleared before rescanning so that each settings trip causes one rescan, not one per
            // later resume.
            isSettingOpened = false;
            startWifiService(true);
        }
    }

    /**
     * Passing true makes the next onResume rescan with isBackFromSetting set to true, then clear
     * the flag.
     */
    public void setSettingFlag(boolean flag) {
        isSettingOpened = flag;
    }

    /**
     * Shows the connection-lost view without a Wi-Fi connection, otherwise runs the service.
     */
    private void startWifiService(boolean isBackFromSetting) {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Only a connected active network of type Wi-Fi counts; no active network or a mobile
        // connection both show the lost view.
        boolean isWifi = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        layoutConnectionLost.setVisibility(isWifi ? View.GONE : View.VISIBLE);
        if (!isWifi) {
            return;
        }
        Intent intent = new Intent(this, WifiIntentService.class);
        // The service receives the network info, the Messenger for its replies and two flags; from
        // here host discovery is always requested.
        intent.putExtra("NetworkInfo", networkInfo);
        intent.putExtra("messenger", messenger);
        intent.putExtra("IsBackFromSetting", isBackFromSetting);
        intent.putExtra("IsEnableGetHost", true);
        startService(intent);
    }

    private void handleServiceMessage(Message msg) {
        Bundle data = msg.getData();
        // arg1 holds the message code and the Bundle holds its values; codes not listed are
        // ignored.
        switch (msg.arg1) {
            case 4:
                networkStatusFragment.updateSignalSpeed(data.getString("Signal"));
                break;
            case 5:
                networkStatusFragment.updateBssid(data.getString("BSSID"));
                break;
            case 6:
            case 13:
                // Codes 6 and 13 both carry the network name, under differently cased keys, and
                // both update the two pages.
                String ssid = data.getString(msg.arg1 == 6 ? "SSID" : "ssid");
                wifiDeviceFragment.updateWifiName(ssid);
                networkStatusFragment.updateWifiName(ssid);
                break;
            case 7:
                networkStatusFragment.updateMAC(data.getString("MAC"));
                networkStatusFragment.updateVendor(data.getString("Vendor"));
                break;
            case 8:
                String lan = data.getString("LAN");
                networkStatusFragment.updateLAN(lan);
                // The scan probes each address of the subnet but the network's and the broadcast one.
                int prefix = Integer.parseInt(lan.substring(lan.indexOf('/') + 1));
                // The number after the slash is the prefix length; for /24, 1 << 8 = 256, and
                // subtracting 2 gives a progress maximum of 254.
                wifiDeviceFragment.updateMaxSeekbar((1 << (32 - prefix)) - 2);
                // Progress may already have reached this maximum before it was set, so the finish
                // check runs here as well.
                showCountWhenScanned();
                break;
            case 9:
                networkStatusFragment.updateWAN(data.getString("WAN"));
                break;
            case 10:
                // Inserting at size - 1 keeps the null last; with only the null present, the host
                // lands at index 0.
                hosts.add(hosts.size() - 1, (Host) data.getSerializable("Host"));
                notifyHostsChanged();
                break;
            case 11:
                wifiDeviceFragment.increment(data.getInt("Progress"));
                showCountWhenScanned();
                break;
            case 12:
                // Removes every entry except the trailing null, so the new scan starts from an
                // empty device list.
                hosts.subList(0, hosts.size() - 1).clear();
                notifyHostsChanged();
                // Progress restarts at zero, and the device count stays hidden until this scan
                // finishes.
                wifiDeviceFragment.resetProgressBar();
                wifiDeviceFragment.showProgressBar();
                wifiDeviceFragment.hideNumberDevices();
                break;
        }
    }

    private void notifyHostsChanged() {
        // The adapter is null until the fragment creates it; the list still changes, and only the
        // refresh is skipped.
        if (wifiDeviceFragment.hostAdapter != null) {
            wifiDeviceFragment.hostAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The scan has ended when its progress reaches the subnet's size.
     */
    private void showCountWhenScanned() {
        ProgressBar progressBar = wifiDeviceFragment.progressBar;
        // Progress can reach the maximum after either code 8 or code 11, so both call this check;
        // size() - 1 leaves out the null, and the bar is null before the fragment's view exists.
        if (progressBar != null && progressBar.getProgress() == progressBar.getMax()) {
            wifiDeviceFragment.updateNumberDevices(hosts.size() - 1);
        }
    }
}
