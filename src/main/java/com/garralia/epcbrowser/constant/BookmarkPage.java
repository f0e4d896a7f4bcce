package com.garralia.epcbrowser.constant;

import android.app.Application;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.favicon.FaviconModel;

import javax.inject.Inject;

/**
 * The page that lists the bookmarks.
 */
public class BookmarkPage {

    @Inject Application mApp;
    @Inject BookmarkModel mBookmarkModel;
    @Inject FaviconModel mFaviconModel;
}
