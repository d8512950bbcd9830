/*
 * Opens CompleteActivity the way MainActivity does, with a Gson-serialised Result in the "data"
 * extra. Before that, it sets up a connected Wi-Fi through Robolectric shadows and points the
 * external IP preference at a local SpeedServer. One test checks the formatted numbers, the signal
 * and both addresses, polling for the public address because it arrives later. The other test
 * presses share and checks the chooser, its content URI and the screenshot file on disk.
 */
package com.obrinex.speedtest.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.SpeedTestApplication;
import com.obrinex.speedtest.database.Result;
import com.obrinex.speedtest.features.complete.CompleteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.net.InetAddress;

import speedserver.SpeedServer;

@RunWith(RobolectricTestRunner.class)
public class CompleteTest {
    private CompleteActivity complete;
    private SpeedServer addressService;

    @Before
    public void openAsMainActivityDoes() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // This RSSI reappears on screen as "Signal: -61 dBm".
        shadowOf(info).setRssi(-61);
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.5"));
        shadowOf(wifi).setConnectionInfo(info);
        addressService = SpeedServer.start(0, null);
        // Committed before the activity is built, so the public-address lookup goes to this local
        // service's ip path.
        SpeedTestApplication.preferences.edit().putString("external_ip_service", addressService.getBaseUrl() + "ip").commit();
        // Constructor values, in the order the assertions read them back: ping, download, upload,
        // date text and network name.
        String data = new Gson().toJson(new Result(21, 95.456, 33.1, "03/12/2026 09:30", "Cafe"));
        complete = Robolectric.buildActivity(CompleteActivity.class, new Intent().putExtra("data", data)).setup().get();
    }

    @After
    public void stopAddressService() {
        addressService.stop();
    }

    private String text(int id) {
        return ((TextView) complete.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheResultSignalAndAddresses() throws Exception {
        assertEquals("21", text(R.id.txt_ping));
        // 95.456 is shown rounded to two decimals, while 33.1 keeps its single decimal, so values
        // are not padded with zeros.
        assertEquals("95.46", text(R.id.txt_download));
        assertEquals("33.1", text(R.id.txt_upload));
        assertEquals("Cafe", text(R.id.txt_name_internet));
        assertEquals("03/12/2026 09:30", text(R.id.txt_date));
        assertEquals("Signal: -61 dBm", text(R.id.txt_result_signal));
        assertEquals("Private IP: 127.0.0.5", text(R.id.txt_ip_private));
        // The public address comes from the local service after the screen opens. The field is
        // polled up to 100 times at 50 ms, about five seconds, and the looper is idled each time
        // so the posted update lands.
        for (int i = 0; i < 100 && text(R.id.txt_ip_public).isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Public IP: 127.0.0.1", text(R.id.txt_ip_public));
    }

    @Test
    public void shareWritesTheScreenshotAndOffersIt() {
        complete.findViewById(R.id.img_share).performClick();
        // Idling runs the work the share click posts before the chooser intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(complete).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The send intent carries a content URI, not a file path, so the receiving app gets the
        // image through a provider.
        assertEquals("content", uri.getScheme());
        // A non-zero length shows that the screen was actually rendered into
        // SpeedTest/screenshot.png under external storage.
        File screenshot = new File(android.os.Environment.getExternalStorageDirectory(), "SpeedTest/screenshot.png");
        assertTrue(screenshot.length() > 0);
    }
}
