/*
 * Reads and writes two browser settings in the private "settings" preferences file, each with a
 * default for when it was never stored. Dagger builds it with a Context, and @Singleton keeps one
 * instance per component.
 */
package com.garralia.epcbrowser.preference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The browser's settings (SharedPreferences "settings"). Not the account store
 * browser.activity.PreferenceManager.
 */
@Singleton
public class PreferenceManager {

    private static final String PREFERENCES = "settings";

    private static final String SEARCH = "search";
    private static final String AD_BLOCK = "AdBlock";

    @NonNull private final SharedPreferences mPrefs;

    @Inject
    public PreferenceManager(@NonNull Context context) {
        mPrefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The index of the selected engine in SearchEngineProvider's list.
     */
    public int getSearchChoice() {
        // Returns 0 when nothing is stored. SearchEngineProvider also maps an index outside its
        // list to 0.
        return mPrefs.getInt(SEARCH, 0);
    }

    public void setSearchChoice(int choice) {
        mPrefs.edit().putInt(SEARCH, choice).apply();
    }

    public boolean getAdBlockEnabled() {
        // Ad blocking is on until the user turns it off.
        return mPrefs.getBoolean(AD_BLOCK, true);
    }

    public void setAdBlockEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(AD_BLOCK, enabled).apply();
    }
}
