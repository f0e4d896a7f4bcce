/*
 * Assigns the four injected fields of a BookmarksFragment directly, one static method per field.
 * Those fields must therefore stay non-private under these names. Nothing is checked: a null
 * passed in is stored as is, and the fragment then fails only when it first uses that field.
 */
package com.garralia.epcbrowser.fragment;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.favicon.FaviconModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

public final class BookmarksFragment_MembersInjector {
  public static void injectMBookmarkManager(BookmarksFragment instance,
      BookmarkModel mBookmarkManager) {
    instance.mBookmarkManager = mBookmarkManager;
  }

  public static void injectMBookmarksDialogBuilder(BookmarksFragment instance,
      LightningDialogBuilder mBookmarksDialogBuilder) {
    instance.mBookmarksDialogBuilder = mBookmarksDialogBuilder;
  }

  public static void injectMPreferenceManager(BookmarksFragment instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMFaviconModel(BookmarksFragment instance, FaviconModel mFaviconModel) {
    instance.mFaviconModel = mFaviconModel;
  }
}
