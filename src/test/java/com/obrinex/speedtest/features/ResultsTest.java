/*
 * Covers the saved results screen. Before each test, two results are saved through DataManager and
 * ResultsFragment, started as an activity, is opened as if from home. The tests check list order
 * and number formats and that a row opens DetailHistoryActivity with the same values. With ads on,
 * the banner's install click must open the store and log to Firebase. Delete-all must empty
 * storage and show the empty layout.
 */
package com.obrinex.speedtest.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.speedtest.R;
import com.obrinex.speedtest.data.manager.DataManager;
import com.obrinex.speedtest.database.Result;
import com.obrinex.speedtest.features.detailhistory.DetailHistoryActivity;
import com.obrinex.speedtest.features.main.fragment.result.ResultsFragment;
import com.obrinex.speedtest.util.AppPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    private ResultsFragment results;

    @Before
    public void openResultsWithTwoSaved() {
        DataManager.getInstance().saveResult(new Result(12, 50.5, 20.25, "01/12/2026 10:00", "Home"));
        // Saved second, this "Office" result is the newest and is expected at adapter position 0.
        DataManager.getInstance().saveResult(new Result(30, 80, 40.126, "02/12/2026 11:00", "Office"));
        results = Robolectric.buildActivity(ResultsFragment.class,
                new Intent().putExtra("FROM_HOME", true)).setup().get();
    }

    /**
     * With root null, the id is looked up in the activity's whole layout; otherwise it is looked
     * up only inside the given row or banner view.
     */
    private static String text(Activity activity, View root, int id) {
        return ((TextView) (root != null ? root.findViewById(id) : activity.findViewById(id))).getText().toString();
    }

    @Test
    public void listsNewestFirstAndRowOpensItsDetail() {
        RecyclerView list = results.findViewById(R.id.list_results);
        // The adapter reports one item more than the two saved results.
        assertEquals(3, list.getAdapter().getItemCount());
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Office", text(results, newest, R.id.txt_wifi_name));
        // 40.126 is shown rounded to two decimals as "40.13", while the detail screen shows a
        // download of 80 as "80", without decimals.
        assertEquals("40.13", text(results, newest, R.id.txt_upload_rate));
        assertEquals("Home", text(results, list.findViewHolderForAdapterPosition(1).itemView, R.id.txt_wifi_name));

        newest.performClick();
        Intent detail = shadowOf(results).getNextStartedActivity();
        // The intent the row click started is fed straight into DetailHistoryActivity, so the
        // detail screen reads exactly what the row put in it.
        DetailHistoryActivity activity = Robolectric.buildActivity(DetailHistoryActivity.class, detail).setup().get();
        assertEquals("Office", text(activity, null, R.id.txt_name));
        assertEquals("02/12/2026 11:00", text(activity, null, R.id.txt_time));
        assertEquals("30", text(activity, null, R.id.txt_ping));
        assertEquals("80", text(activity, null, R.id.txt_download));
        assertEquals("40.13", text(activity, null, R.id.txt_upload));
    }

    @Test
    public void withAdsOnTheBannerSlotShowsASmallCrossBanner() {
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).setKeyRate("EXTRA_REMOVE_ADS", false);
        // Opened without the FROM_HOME extra, unlike the shared fixture.
        ResultsFragment withAds = Robolectric.buildActivity(ResultsFragment.class).setup().get();
        FrameLayout slot = withAds.findViewById(R.id.layout_ads);
        assertEquals(View.VISIBLE, withAds.findViewById(R.id.layoutBannerAds).getVisibility());
        View banner = slot.getChildAt(0);
        assertFalse(text(withAds, banner, R.id.txt_name_app).isEmpty());
        assertFalse(text(withAds, banner, R.id.txt_description).isEmpty());
        // Clearing the log first ensures that the Firebase entry checked below comes from the
        // install click, not from the screen's start.
        ShadowLog.clear();
        banner.findViewById(R.id.btn_install).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(withAds).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/details?id="));
        assertFalse(ShadowLog.getLogsForTag("FirebaseAnalytics").isEmpty());
    }

    @Test
    public void deleteAllLeavesTheEmptyLayout() {
        results.findViewById(R.id.img_delete_all).performClick();
        // Idling runs any work the delete posts to the main thread before the visibility checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DataManager.getInstance().getResults().isEmpty());
        assertEquals(View.VISIBLE, results.findViewById(R.id.layout_nothing).getVisibility());
        assertEquals(View.GONE, results.findViewById(R.id.list_results).getVisibility());
    }
}
