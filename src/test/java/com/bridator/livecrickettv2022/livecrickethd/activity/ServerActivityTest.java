/*
 * Checks the server screen. Each of the four server buttons must open Live Matches, and both
 * native slots and the banner must show with the shipped settings, with each slot hiding on its
 * own when its id is empty. The GIF promo must show and link out unless gif_ad is "1", and back
 * must go through Trending Apps unless app_data sets start.
 */
package com.bridator.livecrickettv2022.livecrickethd.activity;

import static com.bridator.livecrickettv2022.livecrickethd.activity.MainActivityTest.pressBack;
import static com.bridator.livecrickettv2022.livecrickethd.activity.MainActivityTest.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bridator.livecrickettv2022.livecrickethd.R;
import com.bridator.livecrickettv2022.livecrickethd.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerActivityTest {

    private static ServerActivity start() {
        return Robolectric.buildActivity(ServerActivity.class).setup().get();
    }

    @Test
    public void eachServerOpensLiveMatches() {
        ServerActivity activity = start();
        for (int id : new int[]{R.id.btnServer1, R.id.btnServer2, R.id.btnServer3, R.id.btnServer4}) {
            activity.findViewById(id).performClick();
            // Each click's intent is read before the next click, so every button must start Live
            // Matches itself.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(LiveMatchesActivity.class.getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void nativeSlotsAndBannerShowOnLoadAndHideOnFailure() {
        ServerActivity activity = start();
        // With the shipped settings, both native slots, their selection views and the banner are
        // all visible.
        for (View view : new View[]{activity.nativeAdsLayout, activity.mainSelectionView, activity.smallNativeAdsLayout,
                activity.smallMainSelectionView, activity.bannerLayout}) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        assertEquals(1, activity.smallNativeAdContainer.getChildCount());

        // Emptying only the small slot's id hides that slot and its selection view, while the
        // large slot's selection view stays visible: each slot fails on its own.
        put("native_ad_" + Constants.SMALL_NATIVE_AD_KEY, "{\"id\": \"\"}");
        activity = start();
        assertEquals(View.GONE, activity.smallNativeAdsLayout.getVisibility());
        assertEquals(View.GONE, activity.smallMainSelectionView.getVisibility());
        assertEquals(View.VISIBLE, activity.mainSelectionView.getVisibility());
    }

    @Test
    public void gifPromoShowsWhenSwitchedOnAndOpensItsLink() {
        ServerActivity activity = start();
        View promo = activity.findViewById(R.id.rlADGIF);
        // givQuize is visible with the shipped gif_ad setting.
        assertTrue(activity.findViewById(R.id.givQuize).isShown());
        promo.performClick();
        // The link the promo opens arrives as the started intent's data.
        assertEquals(Uri.parse("https://example.com/promo"), shadowOf(activity).getNextStartedActivity().getData());

        // A stored "1" overrides the shipped value and hides the promo.
        put(Constants.GIF_AD_KEY, "1");
        activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.rlADGIF).getVisibility());
    }

    @Test
    public void backOpensTrendingAppsUnlessStartIsSet() {
        ServerActivity activity = start();
        activity.findViewById(R.id.ivBackArrow).performClick();
        assertEquals(TrendingAppsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The back arrow both opens Trending Apps and finishes the server screen.
        assertTrue(activity.isFinishing());

        // Without app data, the hardware back key still goes to Trending Apps.
        put("app_data", "");
        activity = start();
        pressBack(activity);
        assertEquals(TrendingAppsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With start set to true, Trending Apps is skipped and back only finishes the screen.
        put("app_data", "{\"v\": 1, \"back\": true, \"start\": true}");
        activity = start();
        pressBack(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
