/*
 * Copies one ad slot's JSON object into read-only fields, all read once when the model is built.
 */
package com.bridator.livecrickettv2022.livecrickethd.model;

import org.json.JSONObject;

/**
 * One ad slot's settings: the ad network (accountType), the ad unit id, the account number and,
 * for banners, the ad size.
 */
public class AdsDataModel {
    private final String accountType, id, accountNo, addSize;

    /**
     * optString gives "" for a missing key, so an empty object yields four empty strings; the
     * banner manager treats an empty id as no ad unit.
     */
    public AdsDataModel(JSONObject json) {
        accountType = json.optString("accountType");
        id = json.optString("id");
        accountNo = json.optString("accountNo");
        addSize = json.optString("addSize");
    }

    public String getAccountType() {
        return accountType;
    }

    public String getId() {
        return id;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAddSize() {
        return addSize;
    }
}
