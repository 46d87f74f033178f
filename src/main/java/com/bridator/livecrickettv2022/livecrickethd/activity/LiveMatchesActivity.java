/*
 * Shows the live matches layout and nothing more; what the screen does comes from the layout and
 * from BaseActivity.
 */
package com.bridator.livecrickettv2022.livecrickethd.activity;

import android.os.Bundle;

import com.bridator.livecrickettv2022.livecrickethd.R;

import lib.app.core.base.activity.BaseActivity;

/**
 * The live matches screen that each server button opens.
 */
public class LiveMatchesActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run before the layout is set, because BaseActivity's onCreate readies
        // AppPreferences for anything the screen reads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_matches);
    }
}
