package com.garralia.epcbrowser.settings.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * The settings screen.
 */
public class ThemableSettingsActivity extends AppCompatActivity {

    @Inject PreferenceManager mPreferences;
}
