package com.garralia.epcbrowser.settings.fragment;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * The base class for preference fragments that need the injected {@link PreferenceManager}.
 */
public class LightningPreferenceFragment extends PreferenceFragment {
    @Inject PreferenceManager mPreferenceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mPreferenceManager stays null until the inject call below, so nothing before it may read
        // the field.
        super.onCreate(savedInstanceState);
        BrowserApp.getAppComponent().inject(this);
    }
}
