// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.network;

import android.content.Context;

import com.aaronjwood.portauthority.response.MainAsyncResponse;

import java.net.SocketException;
import java.net.UnknownHostException;

// SKELETON: to be written.
public class Wireless {
    public Wireless(Context context) {
    }

    public int getLinkSpeed() throws NoWifiManagerException {
        throw new NoWifiManagerException();
    }

    public int getSignalStrength() throws NoWifiManagerException {
        throw new NoWifiManagerException();
    }

    public String getSSID() throws NoWifiManagerException {
        throw new NoWifiManagerException();
    }

    public String getBSSID() throws NoWifiManagerException {
        throw new NoWifiManagerException();
    }

    public boolean isEnabled() throws NoWifiManagerException {
        throw new NoWifiManagerException();
    }

    public boolean isConnectedWifi() throws NoConnectivityManagerException {
        throw new NoConnectivityManagerException();
    }

    public String getMacAddress() throws UnknownHostException, SocketException, NoWifiManagerException, NoWifiInterface {
        throw new NoWifiInterface();
    }

    public int getInternalWifiSubnet() throws NoWifiManagerException {
        throw new NoWifiManagerException();
    }

    public <T> T getInternalWifiIpAddress(Class<T> type) throws UnknownHostException, NoWifiManagerException {
        throw new NoWifiManagerException();
    }

    public void getExternalIpAddress(MainAsyncResponse delegate) {
    }

    public static class NoWifiManagerException extends Exception {
    }

    public static class NoConnectivityManagerException extends Exception {
    }

    public static class NoWifiInterface extends Exception {
    }
}
