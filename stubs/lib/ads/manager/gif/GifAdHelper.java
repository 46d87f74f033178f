/*
 * Stand-in for the ad library's GIF promo: the placeholder GIF, and the promo link from the
 * app's settings.
 */
package lib.ads.manager.gif;

import com.bridator.livecrickettv2022.livecrickethd.R;

import lib.app.core.base.utils.AppPreferences;

public class GifAdHelper {
    public static String adUrl;

    public static int getGifResource() {
        adUrl = AppPreferences.getString("gif_ad_url");
        return R.drawable.gif_promo;
    }
}
