/*
 * Maps each ad slot to its settings key and turns the stored JSON into an AdsDataModel.
 */
package lib.app.core.base.utils;

import com.bridator.livecrickettv2022.livecrickethd.model.AdsDataModel;

import org.json.JSONObject;

/**
 * Each ad slot's settings, read from the app's settings.
 */
public final class AdsConfig {

    public static AdsDataModel getBannerAdsData() {
        return getAdsData("banner_ad");
    }

    public static AdsDataModel getInterstitialAdsData() {
        return getAdsData("interstitial_ad");
    }

    public static AdsDataModel getNativeAdsData(int key) {
        // The key is built from the slot number, so getNativeAdsData(2) reads "native_ad_2".
        return getAdsData("native_ad_" + key);
    }

    private static AdsDataModel getAdsData(String key) {
        JSONObject json = AppPreferences.getJson(key);
        // A missing, empty or malformed entry becomes an empty object, so callers always get a
        // model, with every field "".
        return new AdsDataModel(json == null ? new JSONObject() : json);
    }
}
