/*
 * Reads and writes the shared preferences file named "epc_account" through static methods, and
 * stores values as Strings or longs.
 */
package com.garralia.epcbrowser.browser.activity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The account store: session, settings and timer values kept as Strings in one static
 * SharedPreferences file. Any constructor call opens it; the accessors are static, so calls on an
 * instance and on the class reach the same values. A missing key reads as "".
 */
public class PreferenceManager {

    /**
     * Null until the first constructor call; any static accessor used before that throws
     * NullPointerException.
     */
    private static SharedPreferences preferences;

    public PreferenceManager(Context context) {
        // The application context keeps the file from holding on to an activity; a later
        // constructor call simply reopens the same file.
        preferences = context.getApplicationContext().getSharedPreferences("epc_account", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        // A missing key reads as 0.
        return preferences.getLong(key, 0L);
    }
}
