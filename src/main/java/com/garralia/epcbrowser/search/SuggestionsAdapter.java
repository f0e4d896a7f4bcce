package com.garralia.epcbrowser.search;

import android.app.Application;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * The search box's suggestions from history and bookmarks.
 */
public class SuggestionsAdapter {

    @Inject BookmarkModel bookmarkManager;
    @Inject PreferenceManager preferenceManager;
    @Inject HistoryModel historyModel;
    @Inject Application application;
}
