// Stand-in for Google Mobile Ads' LoadAdError, which is not served here: why a load brought no ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * There is no code or response info here, unlike the real LoadAdError.
     */
    public LoadAdError(String message) {
        super(message);
    }
}
