package com.garralia.epcbrowser.fragment;

import androidx.fragment.app.Fragment;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.favicon.FaviconModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * The bookmarks drawer.
 */
public class BookmarksFragment extends Fragment {

    @Inject BookmarkModel mBookmarkManager;
    @Inject LightningDialogBuilder mBookmarksDialogBuilder;
    @Inject PreferenceManager mPreferenceManager;
    @Inject FaviconModel mFaviconModel;
}
