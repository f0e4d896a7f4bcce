/*
 * Loads and shows Google Mobile Ads interstitials and banners through static methods that share
 * one interstitial field. Load starts the SDK, then fills that field asynchronously using the
 * interstitial ad id from BrowserActivity's ad response, and clears it on failure. showFullAd uses
 * the field: showing clears it, so each loaded ad is shown only once, and closing the ad starts
 * the next Load before the caller's action runs. If no Load has finished, the caller's action runs
 * directly.
 */
package com.garralia.epcbrowser.utils;

import android.app.Activity;
import android.util.Log;

import com.garralia.epcbrowser.browser.activity.BrowserActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Ad_class {
    /**
     * Holds the ready ad, or null when none has loaded, the ad was shown, or the ad failed to load
     * or show.
     */
    public static InterstitialAd interstitial;

    public static void Load(final Activity activity, String status) {


        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so the field keeps its old value until one of these callbacks
        // runs.
        InterstitialAd.load(activity, BrowserActivity.adsIds.getResponse().getInterstitialAdId(), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitial = interstitialAd;
                Log.e("ContentValues", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("ContentValues", loadAdError.getMessage());
                interstitial = null;
            }
        });

    }

    public static void showFullAd(final Activity activity, onLisoner lisoner) {
        // With no ad ready, the caller's action runs at once. When an ad is shown, it runs once
        // the ad is closed or fails to show.
        if (interstitial == null) {
            lisoner.click();
            return;
        }
        // The callback goes on this ad object before show, so its events decide when the caller's
        // action runs.
        interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed; preload the next ad.
                Load(activity,"");
                lisoner.click();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show; the ad is dropped.
                interstitial = null;
                lisoner.click();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                interstitial = null;
            }
        });
        if (interstitial != null) {
            interstitial.show(activity);
        }
    }


    public static void Show_banner(AdView adView) {
        // A default request; the banner's ad unit and size come from the AdView's own setup.
        AdRequest adRequest = new AdRequest.Builder().build();


        adView.loadAd(adRequest);


    }

    /**
     * The action to run after an interstitial closes or fails to show, or at once if none is
     * ready.
     */
    public interface onLisoner {
        void click();
    }
}
