/*
 * Turns the search box's text into a URL to load, and tells the app's own pages apart from the web
 * by their scheme.
 */
package com.garralia.epcbrowser.utils;

import android.net.Uri;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Pattern;

/**
 * What the search box's text means, and which pages are the app's own.
 */
public final class UrlUtils {

    private static final Pattern WITH_SCHEME = Pattern.compile("^((https?|ftp|file)://|about:).*",
            Pattern.CASE_INSENSITIVE);

    private UrlUtils() {}

    /**
     * A URL stays as typed (http:// is added to an address without a scheme); anything else,
     * words included, becomes the search URL for the text.
     */
    @NonNull
    public static String smartUrlFilter(@NonNull String text, @NonNull String searchUrl) {
        String query = text.trim();
        if (!query.contains(" ")) {
            if (WITH_SCHEME.matcher(query).matches()) {
                return query;
            }
            if (Patterns.WEB_URL.matcher(query).matches()) {
                return "http://" + query;
            }
        }
        // Uri.encode escapes spaces and reserved characters, so "a b" is appended as "a%20b".
        return searchUrl + Uri.encode(query);
    }

    /**
     * The app's own pages (files it wrote: start, history, bookmarks) and blank ones; they are
     * not recorded in history nor shown in the search box.
     */
    public static boolean isInternal(@Nullable String url) {
        return url == null || url.startsWith("file:") || url.startsWith("about:");
    }
}
