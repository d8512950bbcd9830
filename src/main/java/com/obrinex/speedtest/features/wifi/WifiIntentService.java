/*
 * Collects Wi-Fi details and reports each one to the Messenger passed in the start intent. Each
 * report is a Message whose arg1 tags the kind of data and whose Bundle carries the values: 4
 * signal, 5 BSSID, 6 and 13 SSID, 7 MAC and vendor, 8 LAN, 9 WAN, 10 host, 11 progress, 12 scan
 * start. onHandleIntent stores the messenger and creates the Wireless and Database helpers, and
 * then getNetworkInfo runs the steps in a fixed order. Every step sends through the messenger, so
 * it must be set first. The external IP lookup and the host scan answer later through the
 * processFinish callbacks, which report in the same way.
 */
package com.obrinex.speedtest.features.wifi;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteException;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.aaronjwood.portauthority.async.ScanHostsAsyncTask;
import com.aaronjwood.portauthority.db.Database;
import com.aaronjwood.portauthority.network.Host;
import com.aaronjwood.portauthority.network.Wireless;
import com.aaronjwood.portauthority.response.MainAsyncResponse;
import com.aaronjwood.portauthority.utils.Errors;
import com.aaronjwood.portauthority.utils.UserPreference;
import com.obrinex.speedtest.R;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

public class WifiIntentService extends IntentService implements MainAsyncResponse {

    private Database db;
    private Wireless wifi;
    private Messenger messenger;
    private boolean isHostLoading = false;

    private boolean isBackFromSetting = false;
    private boolean isEnableGetHost = true;
    /**
     * Set to true only once a host scan task has been started with a non-null database.
     */
    private boolean isGetHostLoaded = false;
    /**
     * Cached MAC address; together with vendorName, getNetworkInfo calls setupMac again only while
     * either is still null, which is the case after Wi-Fi was off or a lookup failed.
     */
    private String macAddress;

    private String vendorName;

    /**
     * WAN address from the last external lookup; while it is null, getExternalIp requests a fresh
     * one.
     */
    private String cachedWANIp;
    /**
     * One handler for the service's life, so onDestroy can remove every signal poll it posted.
     */
    private final Handler signalHandler = new Handler(Looper.getMainLooper());
    /**
     * Last formatted signal text, refreshed by the poll or set to the no-connection text when the
     * network is down.
     */
    private String signalSpeed;
    private String ssid;
    private String bssid;
    private String internalIP;
    private String externalIP;

    /**
     * IntentService uses the given name for its worker thread.
     */
    public WifiIntentService() {
        super("Speed Test");
    }

    /**
     * Runs on the IntentService worker thread. The intent must carry a "NetworkInfo" parcel and a
     * "messenger", since getNetworkInfo dereferences the first and every report goes through the
     * second; the two boolean extras default to false.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        wifi = new Wireless(getApplicationContext());
        db = Database.getInstance(getApplicationContext());
        NetworkInfo networkInfo = intent.getParcelableExtra("NetworkInfo");
        messenger = intent.getParcelableExtra("messenger");
        // The signal poll is posted to the main looper, so it keeps running after this method
        // returns, until the service is destroyed.
        isBackFromSetting = intent.getBooleanExtra("IsBackFromSetting", false);
        isEnableGetHost = intent.getBooleanExtra("IsEnableGetHost", false);
        getNetworkInfo(networkInfo);
    }

    /**
     * Order matters: MAC setup, external IP request and host scan run before the connection check,
     * so they happen even when Wi-Fi is down, while signal, LAN, SSID and BSSID reports follow
     * only when connected.
     */
    private void getNetworkInfo(NetworkInfo networkInfo) {
        if (macAddress == null || vendorName == null) {
            setupMac();
        }
        getExternalIp();
        final Resources resources = getResources();
        final Context context = getApplicationContext();
        getHosts();

        // When disconnected, the three fields get the no-connection text but no message is sent
        // and no poll starts.
        if (!networkInfo.isConnected()) {
            signalSpeed = getResources().getString(R.string.noWifiConnection);
            ssid = getResources().getString(R.string.noWifiConnection);
            bssid = getResources().getString(R.string.noWifiConnection);
        } else {
            // Runs at once, then reposts itself every 1500 ms. It stops when a lookup throws and
            // the run returns before reposting, or when onDestroy removes it.
            signalHandler.postDelayed(new Runnable() {
                public void run() {

                    int linkSpeed = 0;
                    int signalStrength = 0;

                    try {
                        linkSpeed = wifi.getLinkSpeed();
                    } catch (Wireless.NoWifiManagerException e) {
                        Errors.showError(context, resources.getString(R.string.failedLinkSpeed));
                        return;
                    }

                    try {
                        signalStrength = wifi.getSignalStrength();
                    } catch (Wireless.NoWifiManagerException e) {
                        Errors.showError(context, resources.getString(R.string.failedSignal));
                        return;
                    }


                    // Strength is the first format argument and link speed the second, so
                    // R.string.signalLink must use them in that order.
                    signalSpeed = String.format(resources.getString(R.string.signalLink), signalStrength, linkSpeed);


                    // Tag 4 carries the signal text under the key "Signal".
                    Message m = new Message();
                    m.arg1 = 4;
                    Bundle bundle = new Bundle();
                    bundle.putString("Signal", signalSpeed);
                    m.setData(bundle);
                    try {
                        messenger.send(m);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    // The repost happens even when the send threw, so a failing receiver does not
                    // end the poll.
                    signalHandler.postDelayed(this, 1500);

                }

            }, 0);
            // The LAN address is reported before the SSID and the BSSID.
            getInternalIp();
            // This local variable shadows the field; the field is copied from it further down.
            String ssid = null;

            try {
                ssid = wifi.getSSID();
                // Any returned value containing "ssid", for example "<unknown ssid>", is replaced
                // by "Wifi" before it is reported under tag 13.
                if (ssid != null && ssid.contains("ssid")) {
                    ssid = "Wifi";
                }
                Message m = new Message();
                m.arg1 = 13;
                Bundle bundle = new Bundle();
                bundle.putString("ssid", ssid);
                m.setData(bundle);
                try {
                    messenger.send(m);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } catch (Wireless.NoWifiManagerException e) {
                // Without a WifiManager the method ends here, so the BSSID, tag 6 SSID and later
                // BSSID reports are not sent.
                return;
            }

            String bssid;
            try {
                // The BSSID is reported at once under tag 5 with the key "BSSID".
                bssid = wifi.getBSSID();
                Message m = new Message();
                m.arg1 = 5;
                Bundle bundle = new Bundle();
                bundle.putString("BSSID", bssid);
                m.setData(bundle);
                try {
                    messenger.send(m);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } catch (Wireless.NoWifiManagerException e) {
                return;
            }


            // The same "ssid" replacement is applied to the field before it is reported under tag
            // 6 with the key "SSID".
            this.ssid = ssid;
            if (this.ssid != null && this.ssid.contains("ssid")) {
                this.ssid = "Wifi";
            }
            Message m = new Message();
            m.arg1 = 6;
            Bundle bundle = new Bundle();
            bundle.putString("SSID", this.ssid);
            m.setData(bundle);
            try {
                messenger.send(m);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // The stored BSSID is sent again under tag 5, so the receiver gets that tag twice in
            // each connected run.
            this.bssid = bssid;
            Message m1 = new Message();
            m1.arg1 = 5;
            Bundle bundle1 = new Bundle();
            bundle1.putString("BSSID", this.bssid);
            m1.setData(bundle1);
            try {
                messenger.send(m1);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onDestroy() {
        // Removes every pending poll on signalHandler; without this the runnable would keep
        // reposting itself on the main looper after the service ends.
        signalHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sets up the local device's MAC information.
     */
    public void setupMac() {
        // Returns silently when Wi-Fi is disabled, and every listed exception is swallowed, so a
        // failure sends no tag 7 message and leaves the cache null for the next run.
        try {
            if (!wifi.isEnabled()) {
                return;
            }

            macAddress = wifi.getMacAddress();
            // The vendor is looked up from the MAC address through the database, and both values
            // go out together under the keys "MAC" and "Vendor".
            vendorName = Host.findMacVendor(macAddress, db);
            Message m = new Message();
            m.arg1 = 7;
            Bundle bundle = new Bundle();
            bundle.putString("MAC", macAddress);
            bundle.putString("Vendor", vendorName);
            m.setData(bundle);
            try {
                messenger.send(m);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        } catch (UnknownHostException ignored) {
        } catch (SocketException ignored) {
        } catch (Wireless.NoWifiManagerException ignored) {
        } catch (SQLiteException ignored) {
        } catch (UnsupportedOperationException ignored) {
        } catch (Wireless.NoWifiInterface noWifiInterface) {

        }

    }

    /**
     * Reports the Wi-Fi address in CIDR form under tag 8 with the key "LAN"; if a lookup throws,
     * nothing is sent.
     */
    private void getInternalIp() {
        try {
            int cidr = wifi.getInternalWifiSubnet();
            String ip = wifi.getInternalWifiIpAddress(String.class);
            internalIP = ip + "/" + cidr;
            Message m = new Message();
            m.arg1 = 8;
            Bundle bundle = new Bundle();
            bundle.putString("LAN", internalIP);
            m.setData(bundle);
            try {
                messenger.send(m);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } catch (UnknownHostException ignored) {
        } catch (Wireless.NoWifiManagerException ignored) {
        }

    }

    /**
     * Fetches only when the user preference allows it and no WAN address is cached yet.
     */
    private void getExternalIp() {
        boolean showExternalIP = UserPreference.getFetchExternalIp(this);
        if (showExternalIP && cachedWANIp == null) {
            // Passing this service as the response makes the result arrive in
            // processFinish(String).
            wifi.getExternalIpAddress(this);
        }
    }

    private void getHosts() {
        isHostLoading = false;
        // Tag 12 carries no bundle and goes out before any check, so the receiver gets it even
        // when no scan starts; a failed send is ignored.
        Message m = new Message();
        m.arg1 = 12;
        try {
            messenger.send(m);
        } catch (RemoteException e) {

        }
        try {
            // When Wi-Fi is off or not connected, the method returns quietly; a missing manager
            // also shows an error before returning.
            if (!wifi.isEnabled()) {
                return;
            }

            boolean isConnected = wifi.isConnectedWifi();

            if (!isConnected) {
                return;
            }
        } catch (Wireless.NoWifiManagerException ignored) {
            Errors.showError(this, getResources().getString(R.string.failedWifiManager));
            return;
        } catch (Wireless.NoConnectivityManagerException ignored) {
            Errors.showError(this, getResources().getString(R.string.failedWifiManager));
            return;
        }

        try {
            // The address is taken as an integer here, unlike the String form used in
            // getInternalIp, because the scan task takes the integer.
            Integer ip = wifi.getInternalWifiIpAddress(Integer.class);
            if (db != null) {
                // The task gets the address, subnet and socket timeout, and reports back through
                // processFinish(Host, AtomicInteger) and processFinish(int).
                new ScanHostsAsyncTask(this, db).execute(ip, wifi.getInternalWifiSubnet(), UserPreference.getHostSocketTimeout(this));
                isGetHostLoaded = true;
            }
        } catch (UnknownHostException ignored) {
        } catch (Wireless.NoWifiManagerException ignored) {
        }
    }

    /**
     * Each scanned host is reported under tag 10 as a Serializable with the key "Host"; lastIp is
     * not used, and a failed send is ignored.
     */
    @Override
    public void processFinish(Host host, AtomicInteger lastIp) {
        Message m = new Message();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Host", host);
        m.arg1 = 10;
        m.setData(bundle);
        try {
            messenger.send(m);
        } catch (RemoteException e) {

        }


    }

    /**
     * The scan progress count is reported under tag 11 with the key "Progress".
     */
    @Override
    public void processFinish(int numberHosts) {

        Message m = new Message();
        m.arg1 = 11;
        Bundle bundle = new Bundle();
        bundle.putInt("Progress", numberHosts);
        m.setData(bundle);
        try {
            messenger.send(m);
        } catch (RemoteException e) {

        }


    }

    /**
     * No message is sent for error results.
     */
    @Override
    public <T extends Throwable> void processFinish(T result) {

    }

    /**
     * Boolean results send no message.
     */
    @Override
    public void processFinish(boolean success) {

    }

    /**
     * Stores the address so that later calls to getExternalIp skip the lookup, then reports it
     * under tag 9 with the key "WAN".
     */
    @Override
    public void processFinish(final String cachedWANIp) {
        this.cachedWANIp = cachedWANIp;
        this.externalIP = cachedWANIp;


        Message m = new Message();
        m.arg1 = 9;
        Bundle bundle = new Bundle();
        bundle.putString("WAN", externalIP);
        m.setData(bundle);
        try {
            messenger.send(m);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }


}
