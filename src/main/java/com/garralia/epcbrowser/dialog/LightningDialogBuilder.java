package com.garralia.epcbrowser.dialog;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.download.DownloadHandler;
import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * Builds the long-press dialogs for bookmarks, history entries, downloads and links.
 */
public class LightningDialogBuilder {

    @Inject BookmarkModel mBookmarkManager;
    @Inject DownloadsModel mDownloadsModel;
    @Inject HistoryModel mHistoryModel;
    @Inject PreferenceManager mPreferenceManager;
    @Inject DownloadHandler mDownloadHandler;

    @Inject
    public LightningDialogBuilder() {}
}
