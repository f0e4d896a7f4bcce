package com.garralia.epcbrowser.browser.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * Base of the browser screen; its browser settings are injected before the screen is built.
 */
public abstract class ThemableBrowserActivity extends AppCompatActivity {

    @Inject PreferenceManager mPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BrowserApp.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }
}
