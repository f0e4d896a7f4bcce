package com.garralia.epcbrowser.browser;

import android.app.Application;

import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * What the search box shows for a page.
 */
public class SearchBoxModel {

    @Inject PreferenceManager mPreferences;
    @Inject Application mApplication;

    @Inject
    public SearchBoxModel() {}
}
