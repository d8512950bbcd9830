/*
 * Lists every saved result through ResultAdapter, reading them from DataManager each time the
 * screen resumes so that rows saved elsewhere appear on return. showResults switches between the
 * list and the empty layout. Delete-all empties the table and then calls showResults again. The ad
 * container gets the cross-promotion layout unless the remove-ads flag reads true.
 */
package com.obrinex.speedtest.features.main.fragment.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.NativeAdLayout;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.data.manager.DataManager;
import com.obrinex.speedtest.database.Result;
import com.obrinex.speedtest.features.main.MainActivity;
import com.obrinex.speedtest.util.AppPreference;
import com.obrinex.speedtest.util.EventsManager;
import com.obrinex.speedtest.util.UtilAdsCrossAdaptive;
import com.zendaria.tracker.analystic.AnalyticsManager;

import java.util.List;

/**
 * The saved results, newest first, or the empty layout when there are none.
 */
public class ResultsFragment extends AppCompatActivity {
    @BindView(R.id.list_results)
    RecyclerView listResults;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.layout_nothing)
    RelativeLayout layoutNothing;
    @BindView(R.id.layoutBannerAds)
    RelativeLayout layoutBannerAds;
    @BindView(R.id.layout_ads)
    FrameLayout layoutContainer;
    @BindView(R.id.native_banner_ad_container_setting)
    NativeAdLayout nativeAdLayout;
    @BindView(R.id.img_back)
    ImageView imBack;

    private AnalyticsManager analyticsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_results);
        ButterKnife.bind(this);
        analyticsManager = AnalyticsManager.getInstance();
        analyticsManager.trackEvent(EventsManager.resultScrShow());
        // The layout manager is set once here, while the adapter is replaced on every refresh.
        listResults.setLayoutManager(new LinearLayoutManager(this));
        if (AppPreference.getInstance(this).getKeyRate("EXTRA_REMOVE_ADS", true)) {
            layoutBannerAds.setVisibility(View.GONE);
        } else {
            layoutContainer.addView(UtilAdsCrossAdaptive.getInstance()
                    .getLayoutCross(this, UtilAdsCrossAdaptive.getInstance().getListCrossAdaptive(this)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here instead of in onCreate picks up results saved while another screen was in
        // front, such as a test started from btn_start.
        showResults();
    }

    private void showResults() {
        // getResults reads through the database that DataManager.init created, so init must have
        // run on the shared instance before this screen opens.
        List<Result> results = DataManager.getInstance().getResults();
        boolean empty = results.isEmpty();
        layoutNothing.setVisibility(empty ? View.VISIBLE : View.GONE);
        listResults.setVisibility(empty ? View.GONE : View.VISIBLE);
        // With no rows the adapter is cleared so the hidden list holds no stale items; otherwise a
        // fresh adapter wraps the new list.
        listResults.setAdapter(empty ? null : new ResultAdapter(this, results));
    }

    @OnClick({R.id.img_back, R.id.img_delete_all, R.id.btn_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete_all:
                // The table is emptied on the spot, and the refresh that follows shows the empty
                // layout.
                DataManager.getInstance().deleteAllResults();
                showResults();
                break;
            case R.id.btn_start:
                analyticsManager.trackEvent(EventsManager.clickStartHistory());
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
    }
}
