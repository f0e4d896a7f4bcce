/*
 * Decides the search box text for each tab. The result rests entirely on UrlUtils.isInternal, so
 * the app's own pages show an empty box instead of their URL.
 */
package com.garralia.epcbrowser.browser;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.utils.UrlUtils;

import javax.inject.Inject;

/**
 * What the search box shows for a page.
 */
public class SearchBoxModel {

    @Inject PreferenceManager mPreferences;
    @Inject Application mApplication;

    @Inject
    public SearchBoxModel() {}

    /**
     * The page's URL; nothing (the box's hint shows) on a blank tab or one of the app's own pages.
     */
    @NonNull
    public String getDisplayContent(@Nullable String url) {
        return UrlUtils.isInternal(url) ? "" : url;
    }
}
