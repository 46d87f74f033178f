/*
 * Shows the privacy policy page named in the stored app data inside a WebView, covering the first
 * load with a non-cancelable progress dialog that the web client dismisses shortly after a page
 * starts. onCreate must call initWebView before initListener, since the back arrow view is looked
 * up there. Back, from either the key or the arrow, may first show an interstitial and then
 * finishes the screen.
 */
package com.bridator.livecrickettv2022.livecrickethd.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bridator.livecrickettv2022.livecrickethd.R;
import com.bridator.livecrickettv2022.livecrickethd.common.Constants;
import com.bridator.livecrickettv2022.livecrickethd.model.AdsDataModel;
import com.bridator.livecrickettv2022.livecrickethd.view.CustomTextView;

import lib.ads.manager.InterstitialAdManager;
import lib.app.core.base.activity.BaseActivity;
import lib.app.core.base.utils.AdsConfig;
import lib.app.core.base.utils.AppPreferences;
import lib.app.core.base.utils.AppUtils;

public class PrivacyPolicyActivity extends BaseActivity implements View.OnClickListener {

    public Activity activity;
    public CustomTextView titleView;
    public ImageView backArrow;
    public WebView webView;
    /**
     * Reached by the inner PrivacyWebViewClient. Each initWebView call replaces it with a new
     * dialog.
     */
    public ProgressDialog progressDialog;

    /**
     * Finishes either at once or from onAdClosed; the interstitial is used only when app data
     * exists, its back flag is true and the back-click count equals the stored AD_COUNT_KEY value.
     */
    @Override
    public void onBackPressed() {
        if (AppPreferences.getAppData() != null && AppPreferences.getAppData().getBack()
                && AppUtils.getBackClickCount(activity) == AppPreferences.getLong(Constants.AD_COUNT_KEY)) {
            AdsDataModel adsDataModel = AdsConfig.getInterstitialAdsData();
            InterstitialAdManager.getInstance().showInterstitialAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(),
                    new InterstitialAdManager.InterstitialAdListener() {
                        @Override
                        public void onAdClosed(String msg) {
                            finish();
                        }
                    }, true, true, Constants.FILE_NAME);
        } else {
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        webView = findViewById(R.id.webView);
        backArrow = findViewById(R.id.ivBackArrow);
        titleView = findViewById(R.id.tvMainTitle);
        titleView.setText(R.string.privacy_policy);
        // With no connection the method returns before the dialog is made and before any URL is
        // loaded, leaving the page blank and progressDialog null, which onDestroy's null check
        // allows for.
        if (!AppUtils.checkInternet(activity, true, true)) {
            return;
        }
        // A failure to build or show the dialog is printed, and loading still goes ahead.
        try {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.setWebViewClient(new PrivacyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(AppPreferences.getAppData().getPrivacyPolicyUrl());
    }

    public final void initListener() {
        backArrow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBackArrow) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        activity = this;
        initWebView();
        initListener();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps a dialog that is still open from outliving the activity's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }


    public class PrivacyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Every page start, including links followed inside the WebView, schedules a dismiss
            // 500 ms later on the main thread; the lambda reads progressDialog when it runs.
            new Handler().postDelayed(() -> progressDialog.dismiss(), 500);

        }

        /**
         * Loads every link in this same WebView and returns true to mark the load as handled, so
         * navigation stays on this screen.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Requests an interstitial each time the screen starts, ahead of the back path that may show
     * one.
     */
    @Override
    public void onStart() {
        super.onStart();
        AdsDataModel adsDataModel = AdsConfig.getInterstitialAdsData();
        InterstitialAdManager.getInstance().loadInterstitialAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(), true, Constants.FILE_NAME);

    }
}
