// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback, which is not served here: told how
// an interstitial load ended (always "no fill" here).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * This class stands alone; the real one extends AdLoadCallback.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
