/*
 * Stand-in for the ad library's native ad manager; the ad networks are not rebuilt. A slot with
 * an ad unit id loads; one without fails with a reason. Showing puts a loaded ad, a plain
 * placeholder view with the word "Ad", into the container and uses it up.
 */
package lib.ads.manager;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdLayout;

import java.util.HashSet;
import java.util.Set;

import lib.app.core.base.utils.AppUtils;

public class NativeAdManager {
    private static NativeAdManager instance;
    private final Set<Integer> loadedKeys = new HashSet<>();

    public interface NativeAdListener {
        void onAdFailed(String errorMsg);

        void onAdLoaded(String msg);

        void onAdClosed();
    }

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public void loadNativeAd(Activity activity, String accountType, String id, NativeAdListener listener,
                             int key, FrameLayout placeholder, String fileName) {
        if (AppUtils.isEmpty(id)) {
            listener.onAdFailed("No native ad unit id for key " + key);
            return;
        }
        loadedKeys.add(key);
        listener.onAdLoaded("Native ad loaded for key " + key);
    }

    public void showNativeAd(Activity activity, String accountType, int key, NativeAdListener listener,
                             NativeAdLayout container, FrameLayout placeholder, String fileName) {
        if (!loadedKeys.remove(key)) {
            listener.onAdFailed("No native ad loaded for key " + key);
            return;
        }
        container.removeAllViews();
        container.addView(BannerAdManager.createAdView(activity, 0xFF90CAF9));
        listener.onAdLoaded("Native ad shown for key " + key);
    }
}
