// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.aaronjwood.portauthority.response.MainAsyncResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The Wi-Fi connection's details, read from WifiManager and ConnectivityManager.
 */
public class Wireless {
    private final Context context;

    public Wireless(Context context) {
        this.context = context;
    }

    private WifiManager getWifiManager() throws NoWifiManagerException {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (manager == null) {
            throw new NoWifiManagerException();
        }
        return manager;
    }

    private WifiInfo getWifiInfo() throws NoWifiManagerException {
        return getWifiManager().getConnectionInfo();
    }

    /**
     * In Mbps.
     */
    public int getLinkSpeed() throws NoWifiManagerException {
        return getWifiInfo().getLinkSpeed();
    }

    /**
     * In dBm.
     */
    public int getSignalStrength() throws NoWifiManagerException {
        return getWifiInfo().getRssi();
    }

    /**
     * The network's name, without the quotes Android puts around a UTF-8 name.
     */
    public String getSSID() throws NoWifiManagerException {
        String ssid = getWifiInfo().getSSID();
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public String getBSSID() throws NoWifiManagerException {
        return getWifiInfo().getBSSID();
    }

    public boolean isEnabled() throws NoWifiManagerException {
        return getWifiManager().isWifiEnabled();
    }

    public boolean isConnectedWifi() throws NoConnectivityManagerException {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            throw new NoConnectivityManagerException();
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The device's Wi-Fi MAC address. Android 6 and later hide it from WifiInfo (which then gives
     * 02:00:00:00:00:00); it is then read from the network interface holding the Wi-Fi address.
     */
    public String getMacAddress() throws UnknownHostException, SocketException, NoWifiManagerException, NoWifiInterface {
        String mac = getWifiInfo().getMacAddress();
        if (mac != null && !mac.equals("02:00:00:00:00:00")) {
            return mac;
        }
        NetworkInterface wifiInterface = NetworkInterface.getByInetAddress(
                InetAddress.getByName(getInternalWifiIpAddress(String.class)));
        byte[] address = wifiInterface == null ? null : wifiInterface.getHardwareAddress();
        if (address == null) {
            throw new NoWifiInterface();
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : address) {
            builder.append(builder.length() == 0 ? "" : ":").append(String.format("%02x", b));
        }
        return builder.toString();
    }

    /**
     * The Wi-Fi address's prefix length, from the DHCP netmask.
     */
    public int getInternalWifiSubnet() throws NoWifiManagerException {
        return Integer.bitCount(getWifiManager().getDhcpInfo().netmask);
    }

    /**
     * The Wi-Fi IPv4 address as an Integer (its first byte highest) or as a String ("192.168.1.5").
     */
    public <T> T getInternalWifiIpAddress(Class<T> type) throws UnknownHostException, NoWifiManagerException {
        // WifiInfo keeps the address with its first byte lowest.
        int ip = Integer.reverseBytes(getWifiInfo().getIpAddress());
        if (type == Integer.class) {
            return type.cast(ip);
        }
        return type.cast(InetAddress.getByAddress(ByteBuffer.allocate(4).putInt(ip).array()).getHostAddress());
    }

    /**
     * Asks the address service (the setting "external_ip_service", by default the app's string of
     * that name) on a background thread; answers with processFinish(String), or with
     * processFinish(Throwable) when it fails.
     */
    public void getExternalIpAddress(final MainAsyncResponse delegate) {
        int defaultService = context.getResources().getIdentifier("external_ip_service", "string", context.getPackageName());
        final String service = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("external_ip_service", context.getString(defaultService));
        new Thread(() -> {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(service).openStream(), StandardCharsets.UTF_8))) {
                delegate.processFinish(reader.readLine());
            } catch (IOException e) {
                delegate.processFinish(e);
            }
        }).start();
    }

    public static class NoWifiManagerException extends Exception {
    }

    public static class NoConnectivityManagerException extends Exception {
    }

    public static class NoWifiInterface extends Exception {
    }
}
