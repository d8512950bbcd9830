/*
 * Exercises HomeActivity and the screens next to it. clickAndGetStarted presses a view and returns
 * the intent it started; the tile test uses it to check each target class and its extras. The
 * location test accepts the permission dialog and shows the dialog is not offered again. The
 * cross-promotion test opens a store page and times the ad-choice label. The ads test turns ads on
 * and waits for the cross banner that fills the ad slot.
 */
package com.obrinex.speedtest.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.speedtest.R;
import com.obrinex.speedtest.features.cross.CrossActivity;
import com.obrinex.speedtest.features.main.HomeActivity;
import com.obrinex.speedtest.features.main.MainActivity;
import com.obrinex.speedtest.features.main.fragment.SettingFragment;
import com.obrinex.speedtest.features.main.fragment.result.ResultsFragment;
import com.obrinex.speedtest.features.purchase.PurchaseActivity;
import com.obrinex.speedtest.features.wifi.WifiActivity;
import com.obrinex.speedtest.util.AppPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Only this prefix is checked, because the package id that follows differs from entry to
     * entry.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private static HomeActivity openHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static Intent clickAndGetStarted(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is read once; a
        // click that starts nothing gives null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheirScreens() {
        HomeActivity home = openHome();
        assertEquals(WifiActivity.class.getName(), clickAndGetStarted(home, R.id.layout_wifi_devices).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), clickAndGetStarted(home, R.id.layout_test_speed).getComponent().getClassName());
        assertEquals(CrossActivity.class.getName(), clickAndGetStarted(home, R.id.ic_ads_cross).getComponent().getClassName());
        Intent purchase = clickAndGetStarted(home, R.id.layout_no_ads);
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        // The value "1" is passed under the key spelled key_purcharse; PurchaseTest opens the
        // screen with the same extra.
        assertEquals("1", purchase.getStringExtra("key_purcharse"));
        Intent settings = clickAndGetStarted(home, R.id.ic_menu);
        assertEquals(SettingFragment.class.getName(), settings.getComponent().getClassName());
        // Settings and results are started as activities, and each is told by a boolean extra that
        // it came from home; the two extras use different key spellings.
        assertTrue(settings.getBooleanExtra("is_from_home", false));
        Intent results = clickAndGetStarted(home, R.id.layout_check_result);
        assertEquals(ResultsFragment.class.getName(), results.getComponent().getClassName());
        assertTrue(results.getBooleanExtra("FROM_HOME", false));
    }

    @Test
    public void allowedLocationIsAskedOnce() {
        HomeActivity home = openHome();
        // The location dialog shows as soon as the home screen is set up, so it is already the
        // latest recorded dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_allow).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Granting on the application, as well as reporting PERMISSION_GRANTED in the callback,
        // makes the permission hold for the second HomeActivity built below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // reset clears the recorded latest dialog, so null afterwards means the second home screen
        // created no dialog at all.
        ShadowDialog.reset();
        openHome();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void crossListOpensStorePagesAndShowsTheAdLabel() {
        CrossActivity cross = Robolectric.buildActivity(CrossActivity.class).setup().get();
        RecyclerView list = cross.findViewById(R.id.recycler_cross);
        assertEquals(4, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns only rows that are laid out; setup() has laid
        // out the list, so row 0 exists.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        row.itemView.performClick();
        Intent store = shadowOf(cross).getNextStartedActivity();
        assertTrue(store.getDataString().startsWith(STORE));

        View label = cross.findViewById(R.id.txt_adchoice);
        // The tap shows the label, which hides itself after a delay; seven seconds of looper time
        // are enough for it to be GONE.
        cross.findViewById(R.id.img_adchoice).performClick();
        assertEquals(View.VISIBLE, label.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(View.GONE, label.getVisibility());
        // performClick fires the listener even on a GONE view, so the label's own click still
        // starts an intent with data.
        label.performClick();
        // ButterKnife's debounce is re-enabled by a post: run it, or the next test's clicks are dropped.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(cross).getNextStartedActivity().getData());
    }

    @Test
    public void withAdsOnTheFailedAdSlotShowsACrossBanner() throws InterruptedException {
        // The application's start stores the remove-ads flag as true, so it is set to false here
        // before HomeActivity is built.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).setKeyRate("EXTRA_REMOVE_ADS", false);
        HomeActivity home = openHome();
        // Idling lets the ad slot settle with its single cross banner.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout slot = home.findViewById(R.id.layout_ads);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
        View banner = slot.getChildAt(0);
        ImageView picture = banner.findViewById(R.id.img_banner);
        // The banner picture loads asynchronously, so it is polled up to 100 times at 50 ms, with
        // the looper idled each time.
        for (int wait = 0; picture.getDrawable() == null && wait < 100; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(picture.getDrawable());
        banner.findViewById(R.id.btn_install).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith(STORE));
    }
}
