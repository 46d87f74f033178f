/*
 * Checks the privacy-policy screen. It must load the policy URL from the shipped settings behind a
 * progress dialog and close that dialog a set time after a page starts. It must also keep link
 * clicks inside its WebView, skip loading when offline, and finish from its back arrow.
 */
package com.bridator.livecrickettv2022.livecrickethd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebViewClient;

import com.bridator.livecrickettv2022.livecrickethd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    private static PrivacyPolicyActivity start() {
        return Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
    }

    @Test
    public void loadsThePolicyBehindAPleaseWaitDialog() {
        PrivacyPolicyActivity activity = start();
        assertEquals("Privacy Policy", activity.titleView.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        // The URL comes from pp in the shipped settings; getLastLoadedUrl reports what loadUrl was
        // given, since nothing is fetched here.
        assertEquals("https://example.com/privacy", shadowOf(activity.webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // The page-start callback is called by hand, because the WebView under Robolectric loads
        // nothing and fires no callbacks.
        client.onPageStarted(activity.webView, "https://example.com/privacy", null);
        // At 400 ms after page start the dialog still shows, and by 500 ms it is gone, so a
        // delayed task dismisses it somewhere between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(dialog.isShowing());

        // Returning true means the client handled the link itself, here by loading it into the
        // same WebView.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://example.com/terms"));
        assertEquals("https://example.com/terms", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void offlineLoadsNothingAndTellsTheUser() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, checkInternet reports offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        PrivacyPolicyActivity activity = start();
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        // Only a ProgressDialog is ruled out, because an offline warning dialog may be the latest
        // one.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The toast carries the no_internet text.
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFinishes() {
        PrivacyPolicyActivity activity = start();
        // The on-screen back arrow finishes the screen.
        activity.findViewById(R.id.ivBackArrow).performClick();
        assertTrue(activity.isFinishing());
    }
}
