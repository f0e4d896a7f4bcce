// Stand-in for Google Mobile Ads' AdSize, which is not served here (ad services are not rebuilt):
// the banner size a banner slot asks for.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * This size has no width or height, unlike the real BANNER, which is 320x50 dp.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
