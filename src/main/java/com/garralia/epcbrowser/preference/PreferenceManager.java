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
    private static final String USER_AGENT = "agentchoose";
    private static final String HOMEPAGE = "home";

    /** The user agent choices: the WebView's own (mobile) or a desktop one. */
    public static final int USER_AGENT_MOBILE = 1;
    public static final int USER_AGENT_DESKTOP = 2;

    public static final String HOMEPAGE_DEFAULT = "about:home";

    @NonNull private final SharedPreferences mPrefs;

    @Inject
    public PreferenceManager(@NonNull Context context) {
        mPrefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The index of the selected engine in SearchEngineProvider's list.
     */
    public int getSearchChoice() {
        return mPrefs.getInt(SEARCH, 0);
    }

    public void setSearchChoice(int choice) {
        mPrefs.edit().putInt(SEARCH, choice).apply();
    }

    public boolean getAdBlockEnabled() {
        return mPrefs.getBoolean(AD_BLOCK, true);
    }

    public void setAdBlockEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(AD_BLOCK, enabled).apply();
    }

    public int getUserAgentChoice() {
        return mPrefs.getInt(USER_AGENT, USER_AGENT_MOBILE);
    }

    public void setUserAgentChoice(int choice) {
        mPrefs.edit().putInt(USER_AGENT, choice).apply();
    }

    @NonNull
    public String getHomepage() {
        return mPrefs.getString(HOMEPAGE, HOMEPAGE_DEFAULT);
    }

    public void setHomepage(@NonNull String homepage) {
        mPrefs.edit().putString(HOMEPAGE, homepage).apply();
    }
}
