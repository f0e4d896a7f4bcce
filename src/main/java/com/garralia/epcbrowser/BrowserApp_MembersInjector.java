/*
 * Static setters that assign BrowserApp's two injected fields directly; this works only because
 * those fields are package-private and this class is in the same package.
 */
package com.garralia.epcbrowser;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

public final class BrowserApp_MembersInjector {
  public static void injectMPreferenceManager(BrowserApp instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMBookmarkModel(BrowserApp instance, BookmarkModel mBookmarkModel) {
    instance.mBookmarkModel = mBookmarkModel;
  }
}
