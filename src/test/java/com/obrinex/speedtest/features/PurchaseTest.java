/*
 * Drives PurchaseActivity's buy button against the billing client's test hook. With no purchased
 * SKUs, the remove-ads flag stays false and the screen stays open. With "removed_ads" purchased,
 * the flag is set and the screen finishes. @After empties the purchased list so one test's
 * purchase cannot carry into the next.
 */
package com.obrinex.speedtest.features;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.features.purchase.PurchaseActivity;
import com.obrinex.speedtest.util.AppPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private PurchaseActivity purchase;

    @Before
    public void openWithAdsOn() {
        purchase = Robolectric.buildActivity(PurchaseActivity.class,
                new Intent().putExtra("key_purcharse", "1")).setup().get();
        // The application's start sets this flag, so it is cleared after setup; otherwise the
        // purchase test would pass without the click doing anything.
        AppPreference.getInstance(purchase).setKeyRate("EXTRA_REMOVE_ADS", false);
    }

    @After
    public void clearStore() {
        BillingClient.setPurchasedSkusForTest();
    }

    @Test
    public void unpaidLeavesAdsOnAndScreenOpen() {
        purchase.findViewById(R.id.btn_buy_now).performClick();
        assertFalse(AppPreference.getInstance(purchase).getKeyRate("EXTRA_REMOVE_ADS", false));
        assertFalse(purchase.isFinishing());
    }

    @Test
    public void purchaseRemovesAdsAndCloses() {
        BillingClient.setPurchasedSkusForTest("removed_ads");
        purchase.findViewById(R.id.btn_buy_now).performClick();
        assertTrue(AppPreference.getInstance(purchase).getKeyRate("EXTRA_REMOVE_ADS", false));
        assertTrue(purchase.isFinishing());
    }
}
