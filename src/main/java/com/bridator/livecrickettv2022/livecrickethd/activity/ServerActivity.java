/*
 * Presents a server selection screen with two native ad slots, a banner and an optional
 * promotional GIF. onCreate wires the back arrow and GIF, binds the ad views and attaches the
 * server buttons; onStart then asks the ad managers for both native ads, the banner and an
 * interstitial each time the screen becomes visible. All four server buttons lead to
 * LiveMatchesActivity through one shared path that may show an interstitial first. Back may show
 * an interstitial and then finishes, starting TrendingAppsActivity first unless app data exists
 * with its start flag set.
 */
package com.bridator.livecrickettv2022.livecrickethd.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAdLayout;
import com.bridator.livecrickettv2022.livecrickethd.R;
import com.bridator.livecrickettv2022.livecrickethd.common.Constants;
import com.bridator.livecrickettv2022.livecrickethd.model.AdsDataModel;

import lib.ads.manager.BannerAdManager;
import lib.ads.manager.InterstitialAdManager;
import lib.ads.manager.NativeAdManager;
import lib.ads.manager.gif.GifAdHelper;
import lib.app.core.base.activity.BaseActivity;
import lib.app.core.base.utils.AdsConfig;
import lib.app.core.base.utils.AppPreferences;
import lib.app.core.base.utils.AppUtils;

import pl.droidsonroids.gif.GifImageView;

public class ServerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate before any setup method runs, and used as the context for ad calls
     * and started intents.
     */
    public Activity activity;
    public LinearLayout bannerLayout;
    /**
     * Each native slot has its own placeholder and container pair: main for NATIVE_AD_KEY, small
     * for SMALL_NATIVE_AD_KEY.
     */
    public FrameLayout mainPlaceholder, smallPlaceholder;
    public NativeAdLayout mainNativeAdContainer, smallNativeAdContainer;
    public View mainSelectionView, smallMainSelectionView;
    /**
     * Outer wrappers around each native slot; the show callbacks hide or reveal them together with
     * the inner selection views.
     */
    public RelativeLayout nativeAdsLayout, smallNativeAdsLayout;

    /**
     * Both slots' containers and placeholders share the ids nativeAdContainer and flPlaceholder,
     * so each is looked up inside its own selection view; a search from the activity root would
     * return only the first match. The zoom_in1 animation on llSlcCate starts once the views are
     * bound.
     */
    public final void bindViews() {
        nativeAdsLayout=findViewById(R.id.rlNativeAds);
        smallNativeAdsLayout=findViewById(R.id.rlSmallNativeAds);
        bannerLayout = findViewById(R.id.llBanner);
        mainSelectionView = findViewById(R.id.llMainSelection);
        mainNativeAdContainer = mainSelectionView.findViewById(R.id.nativeAdContainer);
        mainPlaceholder = mainSelectionView.findViewById(R.id.flPlaceholder);

        smallMainSelectionView = findViewById(R.id.llSmallMainSelection);
        smallNativeAdContainer = smallMainSelectionView.findViewById(R.id.nativeAdContainer);
        smallPlaceholder = smallMainSelectionView.findViewById(R.id.flPlaceholder);

        findViewById(R.id.llSlcCate).startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in1));
    }

    public final void setupBackAndGif() {
        findViewById(R.id.ivBackArrow).setOnClickListener(v -> onBackPressed());

        // The GIF block appears only when the stored GIF_AD_KEY value is non-empty and equals 2
        // ignoring case; any other value leaves it hidden. Tapping its wrapper opens
        // GifAdHelper.adUrl with ACTION_VIEW.
        if (!AppUtils.isEmpty(AppPreferences.getString(Constants.GIF_AD_KEY)) && AppPreferences.getString(Constants.GIF_AD_KEY).equalsIgnoreCase("2")) {
            GifImageView gifView = findViewById(R.id.givQuize);
            gifView.setImageResource(GifAdHelper.getGifResource());
            gifView.setVisibility(View.VISIBLE);
            findViewById(R.id.rlADGIF).setVisibility(View.VISIBLE);
            findViewById(R.id.rlADGIF).setOnClickListener(view -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GifAdHelper.adUrl))));
        }
    }

    public final void setupServerButtons() {
        findViewById(R.id.btnServer1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with 3 stored under AD_COUNT_KEY, a click count of 3 opens
                // LiveMatchesActivity only after the interstitial's onAdClosed, and any other
                // count opens it at once.
                if (AppUtils.getClickCount(activity) == AppPreferences.getLong(Constants.AD_COUNT_KEY)) {
                    AdsDataModel adsDataModel = AdsConfig.getInterstitialAdsData();
                    InterstitialAdManager.getInstance().showInterstitialAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(),
                            new InterstitialAdManager.InterstitialAdListener() {
                                @Override
                                public void onAdClosed(String msg) {
                                    startActivity(new Intent(activity, LiveMatchesActivity.class));
                                }
                            }, true, true, Constants.FILE_NAME);
                } else {
                    startActivity(new Intent(activity, LiveMatchesActivity.class));
                }
            }
        });
        // Buttons 2 to 4 call performClick on button 1, so every server button runs the same count
        // check and opens the same LiveMatchesActivity; changing button 1's listener changes all
        // four.
        findViewById(R.id.btnServer2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.btnServer1).performClick();
            }
        });
        findViewById(R.id.btnServer3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.btnServer1).performClick();
            }
        });
        findViewById(R.id.btnServer4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.btnServer1).performClick();
            }
        });
    }


    /**
     * Never calls super.onBackPressed; both paths end in finish. On the interstitial path the
     * start flag is read again inside onAdClosed, after the ad closes.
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
                            if (!AppPreferences.getAppData().getStart())
                                startActivity(new Intent(activity, TrendingAppsActivity.class));
                            finish();
                        }

                    }, true, true, Constants.FILE_NAME);

        } else {
            // Missing app data is treated like a false start flag here, so TrendingAppsActivity is
            // started before finishing.
            if (AppPreferences.getAppData() == null || !AppPreferences.getAppData().getStart())
                startActivity(new Intent(activity, TrendingAppsActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * setupBackAndGif and setupServerButtons look views up directly, so only bindViews fills the
     * fields the ad callbacks later use; it has to run here, before onStart's ad calls read them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        activity = this;
        setupBackAndGif();
        bindViews();
        setupServerButtons();
    }

    /**
     * Shows both slots and the banner, requests an interstitial, then loads both native ads; each
     * loader's onAdLoaded calls its show method again, so each slot is tried once right away and
     * again after a successful load. This runs on every return to the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        showMainNativeAd(Constants.NATIVE_AD_KEY, Constants.FILE_NAME);
        showSmallNativeAd(Constants.SMALL_NATIVE_AD_KEY, Constants.FILE_NAME);
        showBannerAd(Constants.FILE_NAME);
        AdsDataModel adsDataModel = AdsConfig.getInterstitialAdsData();
        InterstitialAdManager.getInstance().loadInterstitialAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(), true, Constants.FILE_NAME);

        loadMainNativeAd(Constants.NATIVE_AD_KEY, Constants.FILE_NAME);
        loadSmallNativeAd(Constants.SMALL_NATIVE_AD_KEY, Constants.FILE_NAME);

    }

    /**
     * A failed banner hides and empties bannerLayout; a loaded one replaces whatever the layout
     * held, leaving just the new view.
     */
    public final void showBannerAd(String fileName) {
        AdsDataModel adsDataModel = AdsConfig.getBannerAdsData();
        BannerAdManager.getInstance().showBannerAd(activity, adsDataModel.getAccountType(), adsDataModel.getAddSize(), adsDataModel.getId(), new BannerAdManager.BannerAdListener() {
            @Override
            public void onAdFailed(String errorMsg) {
                Log.e("Error banner",errorMsg);
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(View.GONE);
                    bannerLayout.removeAllViews();
                }
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded(View adView) {
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(View.VISIBLE);
                    bannerLayout.removeAllViews();
                    bannerLayout.addView(adView);
                }
            }
        }, adsDataModel.getAccountNo(),fileName);


    }
    /**
     * Loads into mainPlaceholder under the given key; success calls showMainNativeAd with that
     * key, while failure and close only log.
     */
    public final void loadMainNativeAd(int key, String fileName) {
        AdsDataModel adsDataModel = AdsConfig.getNativeAdsData(key);
        NativeAdManager.getInstance().loadNativeAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), new NativeAdManager.NativeAdListener() {

            @Override
            public void onAdFailed(String errorMsg) {
                Log.e("Ads Exit Dlg==>", "" + errorMsg);
            }

            @Override
            public void onAdLoaded(String msg) {
                Log.e("Ads Exit Dlg==>", "" + msg);
                showMainNativeAd(key, Constants.FILE_NAME);

            }

            @Override
            public void onAdClosed() {
                Log.e(" Ads Exit Dlg ==>", "Close fb Yes");
            }
        }, key, mainPlaceholder, fileName);
    }

    /**
     * Same as loadMainNativeAd but for smallPlaceholder and showSmallNativeAd; the two slots never
     * share a placeholder.
     */
    public final void loadSmallNativeAd(int key, String fileName) {
        AdsDataModel adsDataModel = AdsConfig.getNativeAdsData(key);
        NativeAdManager.getInstance().loadNativeAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), new NativeAdManager.NativeAdListener() {

            @Override
            public void onAdFailed(String errorMsg) {
                Log.e("Ads Exit Dlg==>", "" + errorMsg);
            }

            @Override
            public void onAdLoaded(String msg) {
                Log.e("Ads Exit Dlg==>", "" + msg);
                showSmallNativeAd(key, Constants.FILE_NAME);

            }

            @Override
            public void onAdClosed() {
                Log.e(" Ads Exit Dlg ==>", "Close fb Yes");
            }
        }, key, smallPlaceholder, fileName);
    }

    /**
     * Shows the main slot through mainNativeAdContainer; a loaded ad makes both mainSelectionView
     * and nativeAdsLayout visible, while failure or close hides both, so no empty frame stays.
     */
    public final void showMainNativeAd(int key, String fileName) {
        AdsDataModel adsDataModel = AdsConfig.getNativeAdsData(key);
        NativeAdManager.getInstance().showNativeAd(activity,  adsDataModel.getAccountType(), key, new NativeAdManager.NativeAdListener() {

            @Override
            public void onAdFailed(String errorMsg) {
                mainSelectionView.setVisibility(View.GONE);
                nativeAdsLayout.setVisibility(View.GONE);
                Log.e("Display Nativ Ads==>", "" + errorMsg);
            }

            @Override
            public void onAdLoaded(String msg) {
                mainSelectionView.setVisibility(View.VISIBLE);
                nativeAdsLayout.setVisibility(View.VISIBLE);
                Log.e("Display Nativ Ads==>", "" + msg);
            }

            @Override
            public void onAdClosed() {
                mainSelectionView.setVisibility(View.GONE);
                nativeAdsLayout.setVisibility(View.GONE);
                Log.e("Resmeg ==>", "Close fb Yes");
            }
        }, mainNativeAdContainer, mainPlaceholder, fileName);
    }

    /**
     * Mirrors showMainNativeAd for the small slot, toggling smallMainSelectionView and
     * smallNativeAdsLayout together.
     */
    public final void showSmallNativeAd(int key, String fileName) {
        AdsDataModel adsDataModel = AdsConfig.getNativeAdsData(key);
        NativeAdManager.getInstance().showNativeAd(activity,  adsDataModel.getAccountType(), key, new NativeAdManager.NativeAdListener() {

            @Override
            public void onAdFailed(String errorMsg) {
                smallMainSelectionView.setVisibility(View.GONE);
                smallNativeAdsLayout.setVisibility(View.GONE);
                Log.e("Display Nativ Ads==>", "" + errorMsg);
            }

            @Override
            public void onAdLoaded(String msg) {
                smallMainSelectionView.setVisibility(View.VISIBLE);
                smallNativeAdsLayout.setVisibility(View.VISIBLE);
                Log.e("Display Nativ Ads==>", "" + msg);
            }

            @Override
            public void onAdClosed() {
                smallMainSelectionView.setVisibility(View.GONE);
                smallNativeAdsLayout.setVisibility(View.GONE);
                Log.e("Resmeg ==>", "Close fb Yes");
            }
        }, smallNativeAdContainer, smallPlaceholder, fileName);
    }

}
