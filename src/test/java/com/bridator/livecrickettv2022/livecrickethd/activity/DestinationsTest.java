/*
 * Checks the screens reachable from home and from the server screen: that Live Matches and
 * Trending Apps show their titles, and that Trending Apps' back leaves the app only when opened
 * with from="2". A subclass records finishAffinity calls, so the test can tell leaving the app
 * apart from finishing one screen.
 */
package com.bridator.livecrickettv2022.livecrickethd.activity;

import static com.bridator.livecrickettv2022.livecrickethd.activity.MainActivityTest.pressBack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DestinationsTest {

    /** Records whether back left the app (finishAffinity) rather than only this screen. */
    public static class RecordingTrendingAppsActivity extends TrendingAppsActivity {
        boolean leftApp;

        @Override
        public void finishAffinity() {
            // Calling through keeps the real finishing, so the activity still reports isFinishing.
            leftApp = true;
            super.finishAffinity();
        }
    }

    private static String title(Activity activity) {
        // This assumes the layout's root view is a TextView holding the title; otherwise the cast
        // fails.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void liveMatchesShowsItsTitle() {
        assertEquals("Live Matches", title(Robolectric.buildActivity(LiveMatchesActivity.class).setup().get()));
    }

    @Test
    public void trendingAppsBackLeavesTheAppOnlyWhenOpenedFromHome() {
        // This is the same extra the home screen puts on its intent, as MainActivityTest checks.
        Intent fromHome = new Intent().putExtra("from", "2");
        RecordingTrendingAppsActivity activity =
                Robolectric.buildActivity(RecordingTrendingAppsActivity.class, fromHome).setup().get();
        assertEquals("Trending Apps", title(activity));
        pressBack(activity);
        assertTrue(activity.leftApp);

        // With no extras, getStringExtra gives null, so back takes the ordinary path.
        activity = Robolectric.buildActivity(RecordingTrendingAppsActivity.class).setup().get();
        pressBack(activity);
        assertFalse(activity.leftApp);
        // The ordinary back still finishes the screen, only without finishAffinity.
        assertTrue(activity.isFinishing());
    }
}
