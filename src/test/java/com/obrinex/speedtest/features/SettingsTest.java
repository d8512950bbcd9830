/*
 * Opens SettingFragment, started as an activity, as if from home. It clicks each row in turn and
 * reads the started intent after every click. Rate opens the app's store page, and share offers a
 * chooser whose inner intent carries that same URL as text. Policy opens the privacy policy URL
 * from resources, other apps opens CrossActivity, and back finishes the screen.
 */
package com.obrinex.speedtest.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obrinex.speedtest.R;
import com.obrinex.speedtest.features.cross.CrossActivity;
import com.obrinex.speedtest.features.main.fragment.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void rowsStartTheirIntentsAndBackCloses() {
        SettingFragment settings = Robolectric.buildActivity(SettingFragment.class,
                new Intent().putExtra("is_from_home", true)).setup().get();
        // One shadow serves all the checks because each getNextStartedActivity call removes the
        // intent it returns, so every read sees only the latest click.
        ShadowActivity shadow = shadowOf(settings);
        String store = "https://play.google.com/store/apps/details?id=com.obrinex.speedtest";

        settings.findViewById(R.id.layout_rate).performClick();
        assertEquals(store, shadow.getNextStartedActivity().getDataString());

        settings.findViewById(R.id.layout_share).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(store, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        settings.findViewById(R.id.layout_policy).performClick();
        assertEquals(settings.getString(R.string.privacy_policy_url), shadow.getNextStartedActivity().getDataString());

        settings.findViewById(R.id.layout_other_apps).performClick();
        assertEquals(CrossActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.img_back).performClick();
        assertTrue(settings.isFinishing());
    }
}
