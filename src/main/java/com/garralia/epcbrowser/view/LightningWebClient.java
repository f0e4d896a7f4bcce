package com.garralia.epcbrowser.view;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.utils.ProxyUtils;

import javax.inject.Inject;

/**
 * The web client of a tab: tells the tab when a page starts and finishes.
 */
public class LightningWebClient extends WebViewClient {

    @Inject ProxyUtils mProxyUtils;
    @Inject PreferenceManager mPreferences;

    @NonNull private final LightningView mLightningView;

    LightningWebClient(@NonNull LightningView lightningView) {
        BrowserApp.getAppComponent().inject(this);
        mLightningView = lightningView;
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
