// Stand-in for Google Mobile Ads' FullScreenContentCallback, which is not served here (ad services
// are not rebuilt); no full-screen ad is ever shown, so none of these is called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
