/*
 * Stand-in for the ad library's banner manager; the ad networks are not rebuilt. A slot with an
 * ad unit id loads a plain placeholder view with the word "Ad"; one without fails with a reason.
 */
package lib.ads.manager;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lib.app.core.base.utils.AppUtils;

public class BannerAdManager {
    private static BannerAdManager instance;

    public interface BannerAdListener {
        void onAdFailed(String errorMsg);

        void onAdClosed();

        void onAdLoaded(View adView);
    }

    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }

    /**
     * A placeholder ad: the word "Ad" on a solid colour.
     */
    public static View createAdView(Context context, int color) {
        TextView adView = new TextView(context);
        adView.setText("Ad");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(0xFF000000);
        adView.setBackgroundColor(color);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * context.getResources().getDisplayMetrics().density)));
        return adView;
    }

    public void showBannerAd(Activity activity, String accountType, String addSize, String id,
                             BannerAdListener listener, String accountNo, String fileName) {
        if (AppUtils.isEmpty(id)) {
            listener.onAdFailed("No banner ad unit id");
            return;
        }
        listener.onAdLoaded(createAdView(activity, 0xFFFFE082));
    }
}
