/*
 * An abstract activity that carries the injected settings field for its subclasses.
 */
package com.garralia.epcbrowser.browser.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * Base of the browser screen; BrowserActivity injects its browser settings before the screen is built.
 */
public abstract class ThemableBrowserActivity extends AppCompatActivity {

    /**
     * This is the settings class from the preference package, not the account store of the same
     * simple name in this package.
     */
    @Inject PreferenceManager mPreferences;
}
