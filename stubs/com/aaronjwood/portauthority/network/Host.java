// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.network;

import com.aaronjwood.portauthority.db.Database;

import java.io.Serializable;
import java.util.Locale;

/**
 * A device found on the network. The vendor is null when its MAC address is not known.
 */
public class Host implements Serializable {
    private final String ip;
    private final String hostname;
    private final String vendor;

    public Host(String ip, String hostname, String vendor) {
        this.ip = ip;
        this.hostname = hostname;
        this.vendor = vendor;
    }

    public String getHostname() {
        return hostname;
    }

    public String getIp() {
        return ip;
    }

    public String getVendor() {
        return vendor;
    }

    /**
     * Looks the vendor up by the MAC address's first three bytes ("b8:27:eb:..." or "B8-27-EB-...").
     */
    public static String findMacVendor(String mac, Database db) {
        return db.selectVendor(mac.replaceAll("[:-]", "").substring(0, 6).toUpperCase(Locale.ROOT));
    }
}
