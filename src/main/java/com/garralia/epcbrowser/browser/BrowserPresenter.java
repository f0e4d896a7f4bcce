package com.garralia.epcbrowser.browser;

import android.app.Application;

import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * Presenter of the browser screen: the tabs and the current one.
 */
public class BrowserPresenter {

    @Inject Application mApplication;
    @Inject PreferenceManager mPreferences;
}
