/*
 * Runs process-wide startup for the app. onCreate opens shared preferences, initialises Hawk
 * storage, migrates the database, sets up DataManager, analytics and the Facebook SDK, and logs a
 * startup event. It then connects to Google Play billing and fetches an app-open ad unless the
 * remove-ads flag is set. Last, it starts a background OUI download when the "SpeedTest" database
 * file is missing. Other code reaches this instance through get(context) and its lazily built
 * Dagger component.
 */
package com.obrinex.speedtest;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.aaronjwood.portauthority.async.DownloadAsyncTask;
import com.aaronjwood.portauthority.db.Database;
import com.aaronjwood.portauthority.network.Host;
import com.aaronjwood.portauthority.parser.OuiParser;
import com.aaronjwood.portauthority.response.MainAsyncResponse;
import com.zendaria.tracker.analystic.AnalyticsManager;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.obrinex.speedtest.data.manager.DataManager;
import com.obrinex.speedtest.injection.component.AppComponent;
import com.obrinex.speedtest.injection.component.DaggerAppComponent;
import com.obrinex.speedtest.injection.module.AppModule;
import com.obrinex.speedtest.util.AppOpenManager;
import com.obrinex.speedtest.util.AppPreference;
import com.obrinex.speedtest.util.DatabaseUtil;
import com.obrinex.speedtest.util.DownloadOUIsAsyncTask;
import com.obrinex.speedtest.util.EventsManager;
import com.facebook.FacebookSdk;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SpeedTestApplication extends MultiDexApplication implements PurchasesUpdatedListener, MainAsyncResponse {

    private Database db;
    private AppComponent appComponent;
    /**
     * Static so any class can read it, but it stays null until onCreate assigns it.
     */
    public static SharedPreferences preferences;
    private AnalyticsManager analyticsManager;
    private BillingClient billingClientAll;
    private AppOpenManager appOpenManager;
    private DownloadAsyncTask portTask;
    /**
     * Assigned only when checkDatabase finds no database file; otherwise it stays null.
     */
    private DownloadAsyncTask ouiTask;

    /**
     * Casts the application context, so this throws ClassCastException if the process's
     * Application is not this class.
     */
    public static SpeedTestApplication get(Context context) {
        return (SpeedTestApplication) context.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context newConfig) {
        super.attachBaseContext(newConfig);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load on Android versions without native multidex.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The name matches the one PreferenceManager uses for default shared preferences, so both
        // refer to the same file.
        preferences = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);

        //Init hawk
        Hawk.init(this).build();

        // Migrate the database if needed
        DatabaseUtil.checkAndMigrateDatabase(this);
        // Runs after the migration, so DataManager starts against the already-migrated database.
        DataManager.getInstance().init(this);

        MultiDex.install(this);
        AnalyticsManager.init(this);
        // The application ID has to be set before sdkInitialize reads it.
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(getApplicationContext());
        AnalyticsManager.setFacebookEnabled();
        AnalyticsManager.setFirebaseEnabled();
        AppPreference.getInstance(this);
        analyticsManager = AnalyticsManager.getInstance();
        analyticsManager.trackEvent(EventsManager.appStartUp());
        // startConnection is asynchronous, so the billing callback has not run yet when the flag
        // is read below; that read sees the value stored on an earlier run.
        setUpBillingClient();
        appOpenManager = new AppOpenManager(this);
        // The default is true, so an ad is fetched only when the flag has been explicitly stored
        // as false.
        if (!AppPreference.getInstance(this).getKeyRate("EXTRA_REMOVE_ADS", true)) {
            appOpenManager.fetchAd();
        }

        checkDatabase();
    }

    /**
     * The file exists once it has been created, so the OUI download runs only on a launch where
     * the "SpeedTest" database is absent.
     */
    public void checkDatabase() {
        // Fill the OUI database when it does not exist yet
        File database = getApplicationContext().getDatabasePath("SpeedTest");
        if (!database.exists()) {
            db = Database.getInstance(getApplicationContext());
            // This instance is passed as the task's MainAsyncResponse, so its results arrive in
            // the processFinish overloads.
            ouiTask = new DownloadOUIsAsyncTask(db, new OuiParser(), this);
            ouiTask.execute();
        }
    }

    /**
     * Built on first call with an AppModule wrapping this application, then cached.
     */
    public AppComponent getComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(this))
                    .build();
        }
        return appComponent;
    }

    /**
     * Replaces the cached component; passing null makes the next getComponent build a fresh one.
     */
    public void setComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    private void setUpBillingClient() {
        billingClientAll = BillingClient.newBuilder(this)
                .setListener(this)
                .build();

        billingClientAll.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                // Reads the in-app purchases known to the connected billing client.
                Purchase.PurchasesResult queryPurchase = billingClientAll.queryPurchases(BillingClient.SkuType.INAPP);
                List<Purchase> productList = queryPurchase.getPurchasesList();
                if (productList == null || productList.size() <= 0) {
                    AppPreference.getInstance(getApplicationContext()).setKeyRate("EXTRA_REMOVE_ADS", true);
                } else {
                    for (int i = 0; i < productList.size(); i++) {
                        Purchase purchase = productList.get(i);
                        // This is a substring match, so any SKU whose id contains "removed_ads"
                        // stores the remove-ads flag.
                        if (purchase.getSku().contains("removed_ads")) {
                            AppPreference.getInstance(getApplicationContext()).setKeyRate("EXTRA_REMOVE_ADS", true);
                        }
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Receives purchase updates because this instance was registered through setListener on
     * billingClientAll.
     */
    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
    }

    /**
     * The processFinish overloads are the MainAsyncResponse callbacks for the OUI download task
     * started in checkDatabase.
     */
    @Override
    public void processFinish(int output) {
    }

    @Override
    public void processFinish(String output) {

    }

    @Override
    public void processFinish(boolean output) {
    }

    @Override
    public <T extends Throwable> void processFinish(T throwable) {
    }

    @Override
    public void processFinish(Host host, AtomicInteger openPortCount) {

    }
}
