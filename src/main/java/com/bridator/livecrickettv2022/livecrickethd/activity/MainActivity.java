/*
 * Runs the app's home screen: onCreate inflates the layout, binds views, wires clicks and may show
 * a full-screen update dialog, and onStart asks the ad managers for native, banner and
 * interstitial ads each time the screen becomes visible. Clicks go through onClick to sharing,
 * rating, the more-apps page, the privacy screen, or the start button, which leads to
 * ServerActivity. The start button and the back key go through InterstitialAdManager when a stored
 * count matches and otherwise navigate at once; on the ad path, navigation waits for onAdClosed.
 * The activity field holds this instance and is the context for every ad request and started
 * screen, so onCreate sets it before anything reads it.
 */
package com.bridator.livecrickettv2022.livecrickethd.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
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
import lib.app.core.base.activity.BaseActivity;
import lib.app.core.base.utils.AdsConfig;
import lib.app.core.base.utils.AppPreferences;
import lib.app.core.base.utils.AppUtils;

import java.util.Objects;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate; every ad manager call, the update dialog and the intents started
     * from click handlers use it as their context.
     */
    public Activity activity;
    public LinearLayout bannerLayout, moreAppLayout, privacyLayout, rateLayout, shareLayout;
    public FrameLayout placeholderLayout;
    public NativeAdLayout nativeAdContainer;
    public Button startButton;
    public View mainSelectionView;
    /**
     * Holds the update dialog only while it is open; both dialog buttons dismiss it and set it
     * back to null, and their isShowing check keeps a second tap from acting twice.
     */
    public Dialog dialog=null;
    /**
     * Blocks repeated share taps: it is cleared as a share starts and set again by a delayed
     * callback in onClick.
     */
    public boolean shareReady = true;

    /**
     * Needs initView to have run first, otherwise every field here is still null and
     * setOnClickListener throws; all five views share the onClick below.
     */
    public final void initListener() {
        shareLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        startButton.setOnClickListener(this);
    }

    /**
     * The native ad container and placeholder are looked up inside mainSelectionView rather than
     * the whole layout, so they are the ones inside that block, which showNativeAd hides and shows
     * as a unit.
     */
    public final void initView() {
        mainSelectionView = findViewById(R.id.llMainSelection);
        nativeAdContainer = mainSelectionView.findViewById(R.id.nativeAdContainer);
        placeholderLayout = mainSelectionView.findViewById(R.id.flPlaceholder);
        startButton = findViewById(R.id.btnGetStart);
        bannerLayout = findViewById(R.id.llBanner);
        privacyLayout = findViewById(R.id.llPrivacyPolicy);
        moreAppLayout = findViewById(R.id.llMoreApp);
        rateLayout = findViewById(R.id.llRateApp);
        shareLayout = findViewById(R.id.llShare);
    }

    /**
     * Any failure, including no app able to open the link, is only printed, so a tap can end with
     * nothing opening.
     */
    public final void openMoreApps() {
        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.PLAY_STORE_URL + Constants.MORE_APPS_ID)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only ActivityNotFoundException is caught, so a device with no app for the link just logs;
     * the update dialog's download button reaches the outside page through here.
     */
    public final void openUrl(String url) {
        try {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK opens the viewer in its own task instead of on this
            // activity's stack.
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(webIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the market address first; when no app handles it, ActivityNotFoundException leads to
     * the same package opened through the Play Store web address. Other exceptions are only
     * printed.
     */
    public final void rateApp() {
        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.MARKET_URL + "com.bridator.livecrickettv2022.livecrickethd")));
        } catch (ActivityNotFoundException anfe) {
            this.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.PLAY_STORE_URL + "com.bridator.livecrickettv2022.livecrickethd")));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose text is the share subject string, two line
     * breaks and a store link, then shows it through a system chooser titled with lbl_share_app.
     * Any exception is swallowed without logging.
     */
    public final void shareApp() {

        Intent sendIntent;
        try {
            // The two branches differ only in the link: MARKET_URL when AppUtils.isEmpty reports
            // the concatenated Play Store address empty, PLAY_STORE_URL otherwise.
            if (AppUtils.isEmpty(Constants.PLAY_STORE_URL + "com.bridator.livecrickettv2022.livecrickethd")) {
                sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.subject_awesome_app_share_link)
                                + "\n"
                                + "\n" + Constants.MARKET_URL + "com.bridator.livecrickettv2022.livecrickethd"
                );
                sendIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        getString(R.string.message_to_share));

            } else {
                sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.subject_awesome_app_share_link)
                                + "\n"
                                + "\n" + Constants.PLAY_STORE_URL + "com.bridator.livecrickettv2022.livecrickethd"
                );
                sendIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        getString(R.string.message_to_share));


            }
            startActivity(Intent.createChooser(sendIntent, getString(R.string.lbl_share_app)));

        } catch (Exception e) {
        }


    }

    /**
     * Banner results land in bannerLayout: a failure hides and empties it, and a loaded ad empties
     * it before adding the new view, so the layout holds just that one banner. The null checks
     * cover a callback that arrives while the layout is null.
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
     * Builds a full-screen, untitled dialog from dialog_user_home_screen and stores it in dialog.
     * requestWindowFeature must come before setContentView, because Android rejects window feature
     * requests once content is set. Any failure, such as a dialog with no window making
     * requireNonNull throw, is caught and printed, and the dialog then does not appear.
     */
    public final void showUpdateDialog(String url) {
        try {
            dialog = new Dialog(activity, R.style.DialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(null);
            dialog.setContentView(R.layout.dialog_user_home_screen);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Button btnDownload = dialog.findViewById(R.id.btnDownload);
            RelativeLayout rlClose = dialog.findViewById(R.id.rlClose);
            rlClose.setOnClickListener(view -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            });
            // Dismisses first and then opens url, so the viewer starts with the dialog already
            // gone.
            btnDownload.setOnClickListener(view -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                    openUrl(url);
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super.onBackPressed is never called, so back does not close this screen directly; every path
     * ends by starting TrendingAppsActivity with extra from set to 2. The interstitial path runs
     * only when app data exists, its back flag is true and the back-click count equals the stored
     * AD_COUNT_KEY value; the start then waits for onAdClosed.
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
                            startActivity(new Intent(activity, TrendingAppsActivity.class).putExtra("from", "2"));
                        }
                    },true, true, Constants.FILE_NAME);
        } else {
            startActivity(new Intent(activity, TrendingAppsActivity.class).putExtra("from", "2"));

        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llShare) {
            if (shareReady) {
                shareReady = false;
                shareApp();
            }
            // The reset is posted on every tap, even an ignored one. Example: a tap at 0 ms shares
            // and clears shareReady, a tap at 400 ms is ignored, and the callback posted at 0 ms
            // sets shareReady back to true at 1000 ms.
            new Handler().postDelayed(() -> shareReady = true, 1000);
        } else if (view.getId() == R.id.btnGetStart) {

            // Example: with 3 stored under AD_COUNT_KEY, a click count of 3 shows the interstitial
            // and opens ServerActivity only from onAdClosed, while a count of 2 opens
            // ServerActivity at once.
            if (AppUtils.getClickCount(activity) == AppPreferences.getLong(Constants.AD_COUNT_KEY)) {
                AdsDataModel adsDataModel = AdsConfig.getInterstitialAdsData();
                InterstitialAdManager.getInstance().showInterstitialAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(),
                        new InterstitialAdManager.InterstitialAdListener() {
                            @Override
                            public void onAdClosed(String msg) {
                                startActivity(new Intent(activity, ServerActivity.class));
                            }
                        }, true, true, Constants.FILE_NAME);
            } else {
                startActivity(new Intent(activity, ServerActivity.class));
            }

        } else if (view.getId() == R.id.llRateApp) {
            rateApp();
        } else if (view.getId() == R.id.llMoreApp) {
            openMoreApps();
        } else if (view.getId() == R.id.llPrivacyPolicy) {
            // The tap does nothing unless app data exists and its privacy URL is both non-empty
            // and valid; PrivacyPolicyActivity reads the same URL from AppPreferences itself, so
            // nothing is passed in the intent.
            if (AppPreferences.getAppData() != null && !AppUtils.isEmpty(AppPreferences.getAppData().getPrivacyPolicyUrl())) {
                if (AppUtils.isValidUrl(AppPreferences.getAppData().getPrivacyPolicyUrl())) {
                    startActivity(new Intent(activity, PrivacyPolicyActivity.class));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        initView();
        initListener();

        // The update dialog opens only when getVersionCode() is above 1. For example, 2 opens it,
        // while 0 or 1 do nothing.
        if (AppPreferences.getAppData() != null && !AppUtils.isEmpty("" + AppPreferences.getAppData().getVersionCode())) {
            if (AppPreferences.getAppData().getVersionCode() > 0) {
                if (AppPreferences.getAppData().getVersionCode() > 1) {
                    showUpdateDialog(Constants.MARKET_URL + "com.bridator.livecrickettv2022.livecrickethd");
                }
            }

        }


    }

    /**
     * Runs on every return to this screen, so ads are requested again each time. showNativeAd runs
     * before loadNativeAd, and the loader's onAdLoaded calls showNativeAd again, so display is
     * tried once right away and again after a successful load.
     */
    @Override
    public void onStart() {
        super.onStart();

        showNativeAd(Constants.NATIVE_AD_KEY, Constants.FILE_NAME);
        loadNativeAd(Constants.NATIVE_AD_KEY, Constants.FILE_NAME);
        showBannerAd(Constants.FILE_NAME);
        AdsDataModel adsDataModel = AdsConfig.getInterstitialAdsData();
        InterstitialAdManager.getInstance().loadInterstitialAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(), true, Constants.FILE_NAME);

    }

    /**
     * Requests a native ad for key into placeholderLayout; a successful load calls showNativeAd
     * with the same key, while failure and close only log.
     */
    public final void loadNativeAd(int key, String fileName) {
        AdsDataModel adsDataModel = AdsConfig.getNativeAdsData(key);
        NativeAdManager.getInstance().loadNativeAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), new NativeAdManager.NativeAdListener() {

            @Override
            public void onAdFailed(String errorMsg) {
                Log.e("Ads Exit Dlg==>", "" + errorMsg);
            }

            @Override
            public void onAdLoaded(String msg) {
                Log.e("Ads Exit Dlg==>", "" + msg);
                showNativeAd(key, Constants.FILE_NAME);

            }

            @Override
            public void onAdClosed() {
                Log.e(" Ads Exit Dlg ==>", "Close fb Yes");
            }
        }, key, placeholderLayout, fileName);
    }

    /**
     * Results toggle mainSelectionView, the block that holds both nativeAdContainer and
     * placeholderLayout: it becomes visible when an ad is shown and gone on failure or close, so
     * no empty ad frame stays on screen.
     */
    public final void showNativeAd(int key, String fileName) {
        AdsDataModel adsDataModel = AdsConfig.getNativeAdsData(key);
        NativeAdManager.getInstance().showNativeAd(activity,  adsDataModel.getAccountType(), key, new NativeAdManager.NativeAdListener() {

            @Override
            public void onAdFailed(String errorMsg) {
                mainSelectionView.setVisibility(View.GONE);
                Log.e("Display Nativ Ads==>", "" + errorMsg);
            }

            @Override
            public void onAdLoaded(String msg) {
                mainSelectionView.setVisibility(View.VISIBLE);
                Log.e("Display Nativ Ads==>", "" + msg);
            }

            @Override
            public void onAdClosed() {
                mainSelectionView.setVisibility(View.GONE);
                Log.e("Resmeg ==>", "Close fb Yes");
            }
        }, nativeAdContainer, placeholderLayout, fileName);
    }
}
