package com.garralia.epcbrowser.constant;

import android.app.Application;

import com.garralia.epcbrowser.search.SearchEngineProvider;

import javax.inject.Inject;

/**
 * The new-tab page.
 */
public class StartPage {

    @Inject Application mApp;
    @Inject SearchEngineProvider mSearchEngineProvider;
}
