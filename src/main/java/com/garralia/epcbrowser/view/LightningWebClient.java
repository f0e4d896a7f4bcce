package com.garralia.epcbrowser.view;

import android.webkit.WebViewClient;

import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.utils.ProxyUtils;

import javax.inject.Inject;

/**
 * The web client of a tab.
 */
public class LightningWebClient extends WebViewClient {

    @Inject ProxyUtils mProxyUtils;
    @Inject PreferenceManager mPreferences;
}
