/*
 * Stand-in for the ad library's interstitial manager; the ad networks are not rebuilt. A slot
 * with an ad unit id loads; showing can show no real ad, so it uses up the loaded one and reports
 * it closed at once, and reports closed when none is loaded too, so the screen goes on.
 */
package lib.ads.manager;

import android.app.Activity;

import lib.app.core.base.utils.AppUtils;

public class InterstitialAdManager {
    private static InterstitialAdManager instance;
    private boolean loaded;

    public interface InterstitialAdListener {
        void onAdClosed(String msg);
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void loadInterstitialAd(Activity activity, String accountType, String id, String accountNo,
                                   boolean showLoader, String fileName) {
        loaded = !AppUtils.isEmpty(id);
    }

    public void showInterstitialAd(Activity activity, String accountType, String id, String accountNo,
                                   InterstitialAdListener listener, boolean showLoader, boolean reload,
                                   String fileName) {
        String msg = loaded ? "Interstitial ad closed" : "No interstitial ad loaded";
        loaded = false;
        listener.onAdClosed(msg);
    }
}
