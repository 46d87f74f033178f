/*
 * Drives the home screen through Robolectric. Each test starts MainActivity, either with the
 * shipped settings or after writing values into the preferences file, then taps rows and buttons
 * and reads which intent was started next. Stored values override the shipped settings, so each
 * test writes only the entries it changes. Every test gets a fresh application, so stored values
 * and the settings held by AppPreferences do not carry over between tests.
 */
package com.bridator.livecrickettv2022.livecrickethd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bridator.livecrickettv2022.livecrickethd.R;
import com.bridator.livecrickettv2022.livecrickethd.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This is the application id that the share, rate and update links are expected to end with.
     */
    private static final String PACKAGE = "com.bridator.livecrickettv2022.livecrickethd";

    static void put(String key, String value) {
        // commit writes synchronously into the file AppPreferences reads, so the next started
        // screen sees the value; it must come before start() to take effect at launch.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.FILE_NAME, 0).edit().putString(key, value).commit();
    }

    static void pressBack(android.app.Activity activity) {
        // Both halves are sent because Activity acts on back at key up, and only after it has seen
        // the down event, so the up alone would do nothing.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static MainActivity start() {
        // setup runs the whole sequence from create to resume, so any dialog or ad load started at
        // launch has already happened.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent clickAndGetStarted(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // performClick runs the listener at once; getNextStartedActivity pops the oldest started
        // intent not yet read, or gives null if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchShowsRowsButtonAndAds() {
        MainActivity activity = start();
        // isShown also requires every ancestor to be visible, so this checks that the rows are
        // really on screen.
        for (int id : new int[]{R.id.llShare, R.id.llRateApp, R.id.llMoreApp, R.id.llPrivacyPolicy, R.id.btnGetStart}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals(View.VISIBLE, activity.mainSelectionView.getVisibility());
        // With the shipped settings the native slot loads, and the loaded ad view is the
        // container's only child.
        assertEquals(1, activity.nativeAdContainer.getChildCount());
        assertEquals(View.VISIBLE, activity.bannerLayout.getVisibility());
        assertEquals(1, activity.bannerLayout.getChildCount());
        // No dialog of any kind opens at launch with the shipped settings.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void adSlotsWithoutAdUnitIdsHide() {
        // An empty object gives an empty ad unit id, so the native slot hides its selection view.
        put("native_ad_" + Constants.NATIVE_AD_KEY, "{}");
        // A network without an id also counts as no ad: the banner fails to load, hides and stays
        // empty.
        put("banner_ad", "{\"accountType\": \"admob\"}");
        MainActivity activity = start();
        assertEquals(View.GONE, activity.mainSelectionView.getVisibility());
        assertEquals(View.GONE, activity.bannerLayout.getVisibility());
        assertEquals(0, activity.bannerLayout.getChildCount());
    }

    @Test
    public void updateDialogClosesOrOpensTheStore() {
        // A version code of 2 in the stored app data makes the update dialog open at launch.
        put("app_data", "{\"v\": 2, \"pp\": \"https://example.com/privacy\"}");
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rlClose).performClick();
        assertFalse(dialog.isShowing());
        // Closing only dismisses the dialog; nothing else is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The stored value persists, so a new start shows the dialog again.
        activity = start();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDownload).performClick();
        assertFalse(dialog.isShowing());
        // Download dismisses the dialog and opens the store app's page for this package.
        assertEquals(Uri.parse(Constants.MARKET_URL + PACKAGE), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void shareOpensOneChooserPerSecond() {
        MainActivity activity = start();
        Intent chooser = clickAndGetStarted(activity, R.id.llShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // EXTRA_TEXT must be the subject_awesome_app_share_link string, a blank line, then the web
        // listing link, while EXTRA_SUBJECT holds message_to_share.
        assertEquals(activity.getString(R.string.subject_awesome_app_share_link) + "\n\n" + Constants.PLAY_STORE_URL + PACKAGE,
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.message_to_share), send.getStringExtra(Intent.EXTRA_SUBJECT));

        // A second tap right away starts nothing, because taps are ignored for a while after one
        // goes through.
        assertNull(clickAndGetStarted(activity, R.id.llShare));
        // idleFor moves the paused main looper's clock on by one second, after which the next tap
        // opens a chooser again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Intent.ACTION_CHOOSER, clickAndGetStarted(activity, R.id.llShare).getAction());
    }

    @Test
    public void rateOpensTheStoreOrElseTheWebListing() {
        MainActivity activity = start();
        // By default the market link is started directly, because Robolectric does not check that
        // anything handles it.
        assertEquals(Uri.parse(Constants.MARKET_URL + PACKAGE), clickAndGetStarted(activity, R.id.llRateApp).getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_URL + PACKAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // Once activities are checked, only intents with a registered handler can start. The
        // market link has none, so the screen must fall back to the web link that the fake browser
        // handles.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web.getData(), clickAndGetStarted(activity, R.id.llRateApp).getData());
    }

    @Test
    public void moreAppsOpensTheListing() {
        Intent intent = clickAndGetStarted(start(), R.id.llMoreApp);
        // More apps uses MORE_APPS_ID rather than the app's own package.
        assertEquals(Uri.parse(Constants.PLAY_STORE_URL + Constants.MORE_APPS_ID), intent.getData());
    }

    @Test
    public void privacyRowOpensThePolicyOnlyForAValidUrl() {
        Intent intent = clickAndGetStarted(start(), R.id.llPrivacyPolicy);
        // The shipped pp is a valid URL, so the row opens PrivacyPolicyActivity.
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());

        // A pp that fails isValidUrl starts nothing.
        put("app_data", "{\"v\": 1, \"pp\": \"not a url\"}");
        assertNull(clickAndGetStarted(start(), R.id.llPrivacyPolicy));
        put("app_data", "{\"v\": 1, \"pp\": \"\"}");
        assertNull(clickAndGetStarted(start(), R.id.llPrivacyPolicy));
        // Empty app_data makes getAppData return null, and the row must still start nothing rather
        // than fail.
        put("app_data", "");
        assertNull(clickAndGetStarted(start(), R.id.llPrivacyPolicy));
    }

    @Test
    public void getStartedOpensServersWithAndWithoutTheInterstitial() {
        MainActivity activity = start();
        // Whatever the click counter gives on each of three taps, and whether or not an
        // interstitial is due, the next started screen must be ServerActivity.
        for (int tap = 1; tap <= 3; tap++) {
            Intent intent = clickAndGetStarted(activity, R.id.btnGetStart);
            assertEquals(ServerActivity.class.getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void backOpensTrendingAppsFromHome() {
        MainActivity activity = start();
        // Each back press on home opens Trending Apps tagged from="2", so that screen's own back
        // will leave the app.
        for (int press = 1; press <= 3; press++) {
            pressBack(activity);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(TrendingAppsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("2", intent.getStringExtra("from"));
        }
        // Home stays alive underneath Trending Apps.
        assertFalse(activity.isFinishing());
    }
}
