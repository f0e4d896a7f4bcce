/*
 * Links a tab's WebView to its LightningView by forwarding page start and finish to the tab. While
 * the ad-block preference is on, every resource request is also checked against the asset-based ad
 * blocker. The preference is read on each request, so toggling it in settings takes effect without
 * rebuilding the client.
 */
package com.garralia.epcbrowser.view;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.adblock.AdBlocker;
import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.utils.ProxyUtils;

import java.io.ByteArrayInputStream;

import javax.inject.Inject;

/**
 * The web client of a tab: tells the tab when a page starts and finishes, and answers requests to
 * ad hosts with nothing while ad blocking is on.
 */
public class LightningWebClient extends WebViewClient {

    @Inject ProxyUtils mProxyUtils;
    @Inject PreferenceManager mPreferences;

    @NonNull private final LightningView mLightningView;
    @NonNull private final AdBlocker mAdBlocker;

    LightningWebClient(@NonNull LightningView lightningView) {
        BrowserApp.getAppComponent().inject(this);
        mLightningView = lightningView;
        // The blocker is taken straight from the app component instead of through field injection.
        mAdBlocker = BrowserApp.getAppComponent().provideAssetsAdBlocker();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (mPreferences.getAdBlockEnabled() && mAdBlocker.isAd(request.getUrl().toString())) {
            // An empty text/plain body answers the request with nothing, so the request does not
            // fail; returning null lets the WebView fetch normally.
            return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
        }
        return null;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mLightningView.onPageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (url != null) {
            mLightningView.onPageFinished(url);
        }
    }
}
