/*
 * Shows the trending apps layout and decides what back does from the "from" extra that the opening
 * screen put in the intent.
 */
package com.bridator.livecrickettv2022.livecrickethd.activity;

import android.os.Bundle;

import com.bridator.livecrickettv2022.livecrickethd.R;

import lib.app.core.base.activity.BaseActivity;

/**
 * The trending apps screen shown on the way out. Opened from the home screen (from="2"), its back
 * leaves the app; otherwise back returns to the screen before.
 */
public class TrendingAppsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_apps);
    }

    @Override
    public void onBackPressed() {
        // Calling equals on the literal keeps a missing extra (null) from throwing; only the exact
        // string "2" takes the leaving branch.
        if ("2".equals(getIntent().getStringExtra("from"))) {
            // finishAffinity finishes this screen and every screen below it in the task that
            // shares its affinity, so the home screen closes too.
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }
}
