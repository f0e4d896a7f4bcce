/*
 * Gathers small static helpers for the news screens. The network and toast helpers only forward to
 * the browser's own Utility class.
 */
package com.garralia.epcbrowser.news.utils;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * Helpers and the news provider credentials shared by the news screens.
 */
public class Utility {

    /** Credentials the news provider takes with every request. */
    public static final String KEY = "epc-news-key";
    public static final String PUBLISHER_ID = "epc";
    public static final String USER_ID = "epc-user";

    /**
     * Returns the extension of a file path or URL in lower case, without the dot; "" when it has
     * none.
     */
    public static String guessFileExtension(String path) {
        // getFileExtensionFromUrl gives an empty string when it finds no extension. The fallback
        // then takes the text after the last dot of the last path segment: "a/My File.PDF" gives
        // "PDF" and then "pdf", while "a/readme" gives "".
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (extension == null || extension.isEmpty()) {
            // getFileExtensionFromUrl gives up on names with characters a URL would escape.
            String name = path.substring(path.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            extension = dot >= 0 ? name.substring(dot + 1) : "";
        }
        // Locale.ROOT keeps "GIF" from being lower-cased to a dotless-i form on a Turkish-language
        // device.
        return extension.toLowerCase(Locale.ROOT);
    }

    /**
     * True when the active network is connected.
     */
    public static boolean checkInternetConnection(Context context) {
        return com.garralia.epcbrowser.browser.activity.Utility.isConnected(context);
    }

    public static void getToast(Context context, String message) {
        com.garralia.epcbrowser.browser.activity.Utility.showToast(context, message);
    }
}
