/*
 * Forwards a tab's page title and icon from the WebView to its LightningView; each icon is first
 * stored in the favicon cache, keyed by the page URL.
 */
package com.garralia.epcbrowser.view;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.favicon.FaviconModel;

import javax.inject.Inject;

/**
 * The chrome client of a tab: hands the page's title and icon to the tab, and keeps the icon.
 */
public class LightningChromeClient extends WebChromeClient {

    @Inject FaviconModel mFaviconModel;

    @NonNull private final LightningView mLightningView;

    LightningChromeClient(@NonNull LightningView lightningView) {
        // Injected at construction, so mFaviconModel is set before the WebView can deliver an
        // icon.
        BrowserApp.getAppComponent().inject(this);
        mLightningView = lightningView;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        mLightningView.onReceivedTitle(title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        // Cached before the tab is told, keyed by view.getUrl() at the moment the icon arrives.
        mFaviconModel.cacheFavicon(icon, view.getUrl());
        mLightningView.onReceivedIcon(icon);
    }
}
