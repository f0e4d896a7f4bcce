/*
 * Holds one static Context, set by setInstance and read by getContext, so that classes which are
 * not given a Context can still reach the application.
 */
package com.garralia.epcbrowser.news.utils;

import android.content.Context;

/**
 * Holds the application context for the news classes that are given none, such as
 * AppSettingsUsingSharedPrefs.
 */
public class MyAppContext {

    private static Context context;

    /**
     * Keeps the application context of the given one. The tag names the caller.
     */
    public static void setInstance(String tag, Context ctx) {
        // Keeping the application context rather than ctx itself means an Activity passed here is
        // not held after it ends. A later call replaces the earlier value.
        context = ctx.getApplicationContext();
    }

    /**
     * Throws IllegalStateException when setInstance has never been called.
     */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("MyAppContext.setInstance has not been called");
        }
        return context;
    }
}
