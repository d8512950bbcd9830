/*
 * Runs the speed test screen end to end against a local SpeedServer. JUnit creates one instance
 * per test method, so each test gets its own server from the constructor, and @After stops it.
 * startTestAgainst points the speed_server_url preference at a base URL, opens MainActivity and
 * presses start. waitFor then pumps the main looper until the background work reports back. The
 * tests cover a saved result and its hand-off to CompleteActivity, the no-save path when nothing
 * answers, and the two tab buttons.
 */
package com.obrinex.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.obrinex.speedtest.data.manager.DataManager;
import com.obrinex.speedtest.database.Result;
import com.obrinex.speedtest.features.complete.CompleteActivity;
import com.obrinex.speedtest.features.main.MainActivity;
import com.obrinex.speedtest.features.main.fragment.SettingFragment;
import com.obrinex.speedtest.features.main.fragment.result.ResultsFragment;
import com.obrinex.speedtest.features.main.fragment.speed.SpeedFragmentUpdate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import speedserver.SpeedServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {
    private final SpeedServer server;

    public SpeedTestTest() throws Exception {
        // The tests read the address from getBaseUrl instead of assuming a fixed port.
        server = SpeedServer.start(0, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startMeasuresSavesAndOpensComplete() throws Exception {
        MainActivity activity = startTestAgainst(server.getBaseUrl());
        // The measurement finishes asynchronously, so the result list is polled instead of being
        // checked once.
        waitFor(() -> !DataManager.getInstance().getResults().isEmpty());
        List<Result> results = DataManager.getInstance().getResults();
        // Exactly one saved result shows that a single run saves once.
        assertEquals(1, results.size());
        Result result = results.get(0);
        assertTrue(result.getPing() > 0 && result.getDownload() > 0 && result.getUpload() > 0);
        // The same status value 0 is asserted after a finished run and after a failed one.
        assertEquals(0, speedFragment(activity).getStatus());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent complete = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompleteActivity.class.getName(), complete.getComponent().getClassName());
        // The "data" extra must be the Gson JSON of the same saved Result; CompleteTest feeds
        // CompleteActivity an extra of this form.
        assertEquals(new Gson().toJson(result), complete.getStringExtra("data"));
    }

    @Test
    public void unreachableServerSavesNothing() throws Exception {
        // Starting a server and stopping it at once yields a base URL with nothing listening, so
        // the app's connection attempt fails.
        SpeedServer stopped = SpeedServer.start(0, null);
        String baseUrl = stopped.getBaseUrl();
        stopped.stop();
        MainActivity activity = startTestAgainst(baseUrl);
        // The toast marks the point where the failure has been handled; waiting for it keeps the
        // checks below from running before the failed run ends.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(DataManager.getInstance().getResults().isEmpty());
        assertEquals(0, speedFragment(activity).getStatus());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_speed_test).getVisibility());
    }

    @Test
    public void resultsAndSettingsTabsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.layout_results).performClick();
        assertEquals(ResultsFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Idling between the two clicks runs the debouncer's posted re-enable; without it the
        // second click would be dropped and no activity would be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.layout_setting).performClick();
        assertEquals(SettingFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Runs the click debouncer's re-enable, which is shared by every bound view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity startTestAgainst(String baseUrl) {
        // commit() writes synchronously, unlike apply(), so the URL is stored before MainActivity
        // reads it.
        SpeedTestApplication.preferences.edit().putString("speed_server_url", baseUrl).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View start = activity.findViewById(R.id.btn_start);
        assertNotNull(start);
        start.performClick();
        return activity;
    }

    private static SpeedFragmentUpdate speedFragment(MainActivity activity) {
        // Assumes the speed fragment is the first fragment the manager lists; any other order
        // makes this cast throw ClassCastException.
        return (SpeedFragmentUpdate) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 300 rounds with a 50 ms sleep give about 15 seconds before "timed out". The looper is
        // idled before each check so that posted UI callbacks have run.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
