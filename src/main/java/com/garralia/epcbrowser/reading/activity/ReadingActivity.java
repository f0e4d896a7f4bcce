package com.garralia.epcbrowser.reading.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * Reader mode: the title and main text of a page.
 */
public class ReadingActivity extends AppCompatActivity {

    @Inject PreferenceManager mPreferences;
}
