// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.network;

import com.aaronjwood.portauthority.db.Database;

import java.io.Serializable;

// SKELETON: to be written.
public class Host implements Serializable {
    public String getHostname() {
        return null;
    }

    public String getIp() {
        return null;
    }

    public String getVendor() {
        return null;
    }

    public static String findMacVendor(String mac, Database db) {
        return null;
    }
}
