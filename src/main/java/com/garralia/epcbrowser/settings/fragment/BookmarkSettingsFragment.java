package com.garralia.epcbrowser.settings.fragment;

import android.app.Application;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;

import javax.inject.Inject;

/**
 * The Bookmarks settings page.
 */
public class BookmarkSettingsFragment extends LightningPreferenceFragment {

    @Inject BookmarkModel mBookmarkManager;
    @Inject Application mApplication;
}
