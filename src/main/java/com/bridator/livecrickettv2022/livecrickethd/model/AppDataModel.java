/*
 * Copies the app_data JSON object into read-only fields at construction; AppPreferences.getAppData
 * builds it when that entry parses.
 */
package com.bridator.livecrickettv2022.livecrickethd.model;

import org.json.JSONObject;

/**
 * The app data: the newest version code (v), whether back shows interstitials (back), whether the
 * server screen's back skips the trending apps (start), and the privacy-policy URL (pp).
 */
public class AppDataModel {
    private final int v;
    private final boolean back, start;
    private final String pp;

    /**
     * Missing keys fall back to 0, false and "", so an object without "v" reports version code 0,
     * and an absent pp fails AppUtils.isValidUrl.
     */
    public AppDataModel(JSONObject json) {
        v = json.optInt("v");
        back = json.optBoolean("back");
        start = json.optBoolean("start");
        pp = json.optString("pp");
    }

    public int getVersionCode() {
        return v;
    }

    public boolean getBack() {
        return back;
    }

    public boolean getStart() {
        return start;
    }

    public String getPrivacyPolicyUrl() {
        return pp;
    }
}
