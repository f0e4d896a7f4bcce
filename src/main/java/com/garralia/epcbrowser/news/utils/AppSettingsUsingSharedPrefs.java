/*
 * Keeps one int, the chosen news language index, in a private preferences file behind a single
 * lazily built instance. The instance is made on the first getInstance() call from MyAppContext's
 * context, so MyAppContext.setInstance must run before that call or it throws. getInstance is
 * synchronized so two threads cannot build two instances.
 */
package com.garralia.epcbrowser.news.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The news settings, kept in the "news_settings" preferences. Needs MyAppContext to be set before
 * the first getInstance().
 */
public class AppSettingsUsingSharedPrefs {

    private static final String NEWS_DATA_POSITION = "news_data_position";
    private static AppSettingsUsingSharedPrefs instance;

    private final SharedPreferences preferences;

    private AppSettingsUsingSharedPrefs(Context context) {
        preferences = context.getSharedPreferences("news_settings", Context.MODE_PRIVATE);
    }

    public static synchronized AppSettingsUsingSharedPrefs getInstance() {
        if (instance == null) {
            instance = new AppSettingsUsingSharedPrefs(MyAppContext.getContext());
        }
        return instance;
    }

    /**
     * Stores the index of the chosen language in the list saved by
     * InternalStorage.saveNewsLanguageData.
     */
    public void setNewsDataPosition(int position) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so a
        // getNewsDataPosition() right after this call already sees the new index.
        preferences.edit().putInt(NEWS_DATA_POSITION, position).apply();
    }

    /**
     * The chosen language's index; 0 (the first language) until one is chosen.
     */
    public int getNewsDataPosition() {
        return preferences.getInt(NEWS_DATA_POSITION, 0);
    }
}
