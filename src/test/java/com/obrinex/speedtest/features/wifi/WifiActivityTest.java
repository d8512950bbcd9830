/*
 * Tests the Wi-Fi screen reached from the home tile. The main test sets up a connected Wi-Fi on a
 * small subnet through shadows, seeds one OUI vendor entry and points the external IP preference
 * at a local SpeedServer. It then runs the started WifiIntentService by hand and waits until both
 * fragments show data, checking network details, scanned hosts and that signal polling stops once
 * the service is destroyed. The other tests cover the connection-lost layout and filling the
 * vendor database from the OUI list.
 */
package com.obrinex.speedtest.features.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import com.aaronjwood.portauthority.db.Database;
import com.aaronjwood.portauthority.network.Host;
import com.aaronjwood.portauthority.parser.OuiParser;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.SpeedTestApplication;
import com.obrinex.speedtest.features.main.HomeActivity;
import com.obrinex.speedtest.util.DownloadOUIsAsyncTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import speedserver.SpeedServer;

@RunWith(RobolectricTestRunner.class)
public class WifiActivityTest {
    /**
     * Instance fields are built per test, so each test uses the application Robolectric set up for
     * that test.
     */
    private final SpeedTestApplication app = (SpeedTestApplication) RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    private WifiActivity openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.layout_wifi_devices).performClick();
        // WifiActivity is built from the intent the home tile actually started, so it gets the
        // same extras as in the app.
        return Robolectric.buildActivity(WifiActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The app's start records other services too (the ad SDK's). */
    private static Intent startedWifiService(WifiActivity activity) {
        // Matches by component and returns the first WifiIntentService intent; null means the
        // activity never started the service.
        return shadowOf(activity).getAllStartedServices().stream()
                .filter(i -> new ComponentName(activity, WifiIntentService.class).equals(i.getComponent()))
                .findFirst().orElse(null);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round advances the looper clock by 1.5 seconds so delayed posts fire, for at most
        // 200 rounds. The final assertTrue fails if the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void connectedWifiShowsNetworkDetailsAndScannedHosts() throws Exception {
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("24:a4:3c:01:02:03");
        shadowOf(info).setMacAddress("b8:27:eb:12:34:56");
        shadowOf(info).setRssi(-55);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.10"));
        shadowOf(wifiManager).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.netmask = 0xf8ffffff; // 255.255.255.248, first byte lowest: a /29 of 6 hosts
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The seeded prefix B827EB matches the first three bytes of the MAC set above, which is
        // where the vendor line's text comes from.
        Database.getInstance(app).insertOuis(Collections.singletonList(new String[]{"B827EB", "Raspberry Pi Foundation"}));
        SpeedServer server = SpeedServer.start(0, null);
        SpeedTestApplication.preferences.edit().putString("external_ip_service", server.getBaseUrl() + "ip").commit();
        try {
            WifiActivity activity = openFromHome();
            assertEquals(View.GONE, activity.layoutConnectionLost.getVisibility());
            Intent intent = startedWifiService(activity);
            // Robolectric does not run started services by itself, so the service is created here
            // and onHandleIntent is called directly with the intent the activity started.
            ServiceController<WifiIntentService> service = Robolectric.buildService(WifiIntentService.class, intent).create();
            service.get().onHandleIntent(intent);

            WifiDeviceFragment devices = activity.wifiDeviceFragment;
            NetworkStatusFragment status = activity.networkStatusFragment;
            // Waits for both the device count and the WAN address, since either can land first.
            waitFor(() -> devices.tvDevicesNumber.getVisibility() == View.VISIBLE && status.tvWAN.getText().length() > 0);
            assertEquals("HomeNet", devices.tvWifiName.getText().toString());
            assertEquals("HomeNet", status.tvSSID.getText().toString());
            assertEquals("24:a4:3c:01:02:03", status.tvBSSID.getText().toString());
            // The signal line joins RSSI and link speed as "rssi dBm / speed Mbps".
            assertEquals("-55 dBm / 72 Mbps", status.tvSignal.getText().toString());
            assertEquals("b8:27:eb:12:34:56", status.tvMac.getText().toString());
            assertEquals("Raspberry Pi Foundation", status.tvVendor.getText().toString());
            // The prefix length comes from the netmask: three bytes of 255 and one of 248 give
            // 8+8+8+5 = 29 bits.
            assertEquals("127.0.0.10/29", status.tvLAN.getText().toString());
            assertEquals("127.0.0.1", status.tvWAN.getText().toString());
            // The last entry of hosts is left out, so six addresses are compared, while the
            // adapter below counts seven items.
            List<String> found = activity.hosts.subList(0, activity.hosts.size() - 1).stream()
                    .map(Host::getIp).sorted().collect(Collectors.toList());
            // A /29 block around last octet 10 spans 8 to 15; without network 8 and broadcast 15,
            // it leaves 9 through 14, six hosts, the device's own address included. Both lists are
            // sorted as strings, so ".9" comes after ".14" on each side alike.
            assertEquals(Arrays.asList("127.0.0.11", "127.0.0.12", "127.0.0.13", "127.0.0.14", "127.0.0.9", "127.0.0.10")
                    .stream().sorted().collect(Collectors.toList()), found);
            assertEquals(7, devices.rcvHosts.getAdapter().getItemCount());
            assertEquals("6 devices connected to this Wifi", devices.tvDevicesNumber.getText().toString());

            // Once the service has finished, the signal is no longer polled.
            service.destroy();
            // If polling still ran, three seconds of looper time would pick up the new RSSI, so
            // the unchanged text shows that it stopped.
            shadowOf(info).setRssi(-70);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertEquals("-55 dBm / 72 Mbps", status.tvSignal.getText().toString());
        } finally {
            // Stopping the server in finally frees it even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void noConnectionShowsConnectionLost() {
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WifiActivity activity = openFromHome();
        assertEquals(View.VISIBLE, activity.layoutConnectionLost.getVisibility());
        // With no active network, the activity shows the lost layout and never starts the service,
        // so no matching intent exists.
        assertNull(startedWifiService(activity));
    }

    @Test
    public void ouiDownloadFillsDatabaseFromList() throws Exception {
        // oui_url now holds the class-path URL of the test resource oui.txt, so the download reads
        // a local file.
        SpeedTestApplication.preferences.edit().putString("oui_url", getClass().getResource("/oui.txt").toString()).commit();
        Database db = Database.getInstance(app);
        // The task works in the background, so the lookup below is polled; waitFor's looper time
        // also delivers the task's completion.
        new DownloadOUIsAsyncTask(db, new OuiParser(), app).execute();
        waitFor(() -> "VMware, Inc.".equals(Host.findMacVendor("00:50:56:c0:00:08", db)));
        // The dashed, upper-case MAC form is resolved as well, so the vendor lookup accepts this
        // notation and not only colons.
        assertEquals("Raspberry Pi Foundation", Host.findMacVendor("B8-27-EB-00-00-01", db));
    }
}
