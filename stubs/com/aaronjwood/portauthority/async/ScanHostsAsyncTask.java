// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.async;

import android.os.AsyncTask;

import com.aaronjwood.portauthority.db.Database;
import com.aaronjwood.portauthority.network.Host;
import com.aaronjwood.portauthority.response.MainAsyncResponse;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Scans a subnet: execute(ip, prefix length, timeout in ms), the ip an int with its first byte
 * highest. Probes every address but the network's and the broadcast one, reports each host that
 * answers with processFinish(Host, count of probed addresses) and each probed address with
 * processFinish(1), from the probing threads.
 */
public class ScanHostsAsyncTask extends AsyncTask<Integer, Void, Void> {
    private final MainAsyncResponse delegate;
    private final Database db;

    public ScanHostsAsyncTask(MainAsyncResponse delegate, Database db) {
        this.delegate = delegate;
        this.db = db;
    }

    @Override
    protected Void doInBackground(Integer... params) {
        int mask = -1 << (32 - params[1]);
        int network = params[0] & mask;
        int timeout = params[2];
        AtomicInteger probed = new AtomicInteger();
        ExecutorService pool = Executors.newFixedThreadPool(16);
        for (int i = 1; i < ~mask; i++) {
            byte[] address = ByteBuffer.allocate(4).putInt(network + i).array();
            pool.execute(() -> {
                try {
                    InetAddress host = InetAddress.getByAddress(address);
                    if (host.isReachable(timeout)) {
                        String mac = findMac(host.getHostAddress());
                        delegate.processFinish(new Host(host.getHostAddress(), host.getHostName(),
                                mac == null ? null : Host.findMacVendor(mac, db)), probed);
                    }
                } catch (IOException ignored) {
                }
                probed.incrementAndGet();
                delegate.processFinish(1);
            });
        }
        pool.shutdown();
        try {
            pool.awaitTermination(1, TimeUnit.HOURS);
        } catch (InterruptedException ignored) {
        }
        return null;
    }

    /**
     * The MAC address the ARP table holds for the ip, or null.
     */
    private static String findMac(String ip) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length > 3 && fields[0].equals(ip) && !fields[3].equals("00:00:00:00:00:00")) {
                    return fields[3];
                }
            }
        } catch (IOException ignored) {
        }
        return null;
    }
}
