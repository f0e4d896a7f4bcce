package com.garralia.epcbrowser.view;

import android.webkit.WebChromeClient;

import com.garralia.epcbrowser.favicon.FaviconModel;

import javax.inject.Inject;

/**
 * The chrome client of a tab.
 */
public class LightningChromeClient extends WebChromeClient {

    @Inject FaviconModel mFaviconModel;
}
