// Stand-in for Google Mobile Ads' AdView, which is not served here (ad services are not rebuilt):
// a banner slot that stays empty, as no request is ever filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here. The real AdView needs its size and unit id set before loadAd, or
     * it throws.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** No ad is served here, so the slot stays empty. */
    public void loadAd(AdRequest request) {
    }
}
