/*
 * Small helpers the screens share: a null-or-empty check, a check that a string is an http(s) URL
 * with a host, a connectivity check that can warn the user, and two persistent click counters that
 * decide when an ad is due. The counters keep their values in AppPreferences, so
 * AppPreferences.init must have run before they are used.
 */
package lib.app.core.base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.bridator.livecrickettv2022.livecrickethd.R;
import com.bridator.livecrickettv2022.livecrickethd.common.Constants;

import java.net.URI;
import java.net.URISyntaxException;

public final class AppUtils {
    /**
     * The two keys keep separate counts, so taps and back presses each cycle on their own against
     * the same ad count, and both counts survive restarts.
     */
    private static final String CLICK_COUNT_KEY = "click_count";
    private static final String BACK_CLICK_COUNT_KEY = "back_click_count";

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * True for a well-formed http or https URL with a host.
     */
    public static boolean isValidUrl(String url) {
        try {
            URI uri = new URI(url);
            // getScheme is null for a relative reference such as "", and equalsIgnoreCase(null) is
            // false. "not a url" never reaches this line, because its spaces make the URI
            // constructor throw.
            return ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
                    && uri.getHost() != null;
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * True when a network is connected. Offline, it tells the user as the flags ask: with a toast,
     * a dialog, or both.
     */
    public static boolean checkInternet(Activity activity, boolean showToast, boolean showDialog) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the null check below
        // treats that as offline.
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            return true;
        }
        if (showToast) {
            Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
        if (showDialog) {
            // The OK button has no listener, so it only dismisses the dialog.
            new AlertDialog.Builder(activity).setMessage(R.string.no_internet)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
        return false;
    }

    public static long getClickCount(Activity activity) {
        return nextCount(CLICK_COUNT_KEY);
    }

    public static long getBackClickCount(Activity activity) {
        return nextCount(BACK_CLICK_COUNT_KEY);
    }

    /**
     * Counts 1, 2, ... up to the ad count, then starts again at 1, so a count equal to the ad
     * count comes every ad-count-th call, and never when the ad count is 0.
     */
    private static long nextCount(String key) {
        long count = AppPreferences.getLong(key);
        // With an ad count of 3, a fresh counter returns 1, 2, 3, 1, 2, 3, so 3 comes every third
        // call. A stored count above a lowered ad count also resets to 1, and an ad count of 0 or
        // less makes every call return 1.
        count = count >= AppPreferences.getLong(Constants.AD_COUNT_KEY) ? 1 : count + 1;
        // The count is stored before returning, so the next call carries on from this value, even
        // after a restart.
        AppPreferences.putLong(key, count);
        return count;
    }
}
