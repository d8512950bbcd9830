/*
 * Shows the purchase screen, where the buy and back buttons each log an analytics event first. A
 * buy tap connects a new billing client and, once setup reports OK, launches the in-app flow for
 * SKU_REMOVE_ADS. The billing library reports the result to onPurchasesUpdated, which is also
 * called directly with a null list when setup fails. That handler saves the flag and closes the
 * screen on a matching purchase, and otherwise shows a cancelled or unavailable toast.
 */
package com.obrinex.speedtest.features.purchase;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.util.AppPreference;
import com.obrinex.speedtest.util.EventsManager;
import com.zendaria.tracker.analystic.AnalyticsManager;

import java.util.List;

/**
 * Sells the remove-ads product. Only a purchase of it stores EXTRA_REMOVE_ADS.
 */
public class PurchaseActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Product id sent to the billing flow and then searched for, as a substring, in each returned
     * purchase's SKU.
     */
    private static final String SKU_REMOVE_ADS = "removed_ads";
    private AnalyticsManager analyticsManager;
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView adds content, because the framework throws if a window
        // feature is requested afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_purchase);
        analyticsManager = AnalyticsManager.getInstance();
        findViewById(R.id.btn_buy_now).setOnClickListener(v -> {
            analyticsManager.trackEvent(EventsManager.iapIconBuynowClick());
            buyRemoveAds();
        });
        findViewById(R.id.img_back).setOnClickListener(v -> {
            analyticsManager.trackEvent(EventsManager.iapIconBackClick());
            finish();
        });
    }

    private void buyRemoveAds() {
        // A client is built on each tap with this activity as its listener, so flow results reach
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    // The flow is launched only from the OK branch, after the client has finished
                    // connecting.
                    billingClient.launchBillingFlow(PurchaseActivity.this, BillingFlowParams.newBuilder()
                            .setSku(SKU_REMOVE_ADS)
                            .setType(BillingClient.SkuType.INAPP)
                            .build());
                } else {
                    // A setup failure goes through the same handler with a null list, so it skips
                    // the purchase loop and ends at the toast.
                    onPurchasesUpdated(responseCode, null);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // contains is a substring test, so any SKU that includes "removed_ads" counts as
                // the product.
                if (purchase.getSku().contains(SKU_REMOVE_ADS)) {
                    AppPreference.getInstance(this).setKeyRate("EXTRA_REMOVE_ADS", true);
                    analyticsManager.trackEvent(EventsManager.iapBuyPurchased());
                    // The return stops at the first match, so the flag and the purchase event are
                    // recorded once per callback.
                    finish();
                    return;
                }
            }
        }
        // Reached for any non-OK code, a null list, or an OK list without the product; only
        // USER_CANCELED picks the cancelled text.
        Toast.makeText(this, responseCode == BillingClient.BillingResponse.USER_CANCELED
                ? R.string.purchase_cancelled : R.string.purchase_unavailable, Toast.LENGTH_SHORT).show();
    }
}
