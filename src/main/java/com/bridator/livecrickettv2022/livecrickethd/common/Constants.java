/*
 * Holds the preference file name, the two store link prefixes, the app id for listings, and the
 * keys and slot numbers that the ad code looks up in the settings.
 */
package com.bridator.livecrickettv2022.livecrickethd.common;

/**
 * Names and links shared by the screens. The keys name entries of the app's settings: the
 * shipped settings file (res/raw/settings.json), overridden by the SharedPreferences FILE_NAME.
 */
public final class Constants {
    public static final String FILE_NAME = "app_settings";
    /**
     * Either prefix is followed by a package name; the market form opens the store app, and the
     * https form opens a browser listing.
     */
    public static final String MARKET_URL = "market://details?id=";
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String MORE_APPS_ID = "com.bridator.livecrickettv2022.livecrickethd";
    /**
     * AppUtils reads this as a long, and each click counter wraps back to 1 once it reaches this
     * value.
     */
    public static final String AD_COUNT_KEY = "ad_count";
    public static final String GIF_AD_KEY = "gif_ad";
    /**
     * AdsConfig appends the slot number to "native_ad_", so 1 reads "native_ad_1"; the home
     * screen's slot uses 1 and the server screen's small slot uses 2.
     */
    public static final int NATIVE_AD_KEY = 1;
    public static final int SMALL_NATIVE_AD_KEY = 2;
}
