package com.garralia.epcbrowser.browser;

import android.app.Application;

import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * The list of open tabs.
 */
public class TabsManager {

    @Inject PreferenceManager mPreferenceManager;
    @Inject Application mApp;
}
