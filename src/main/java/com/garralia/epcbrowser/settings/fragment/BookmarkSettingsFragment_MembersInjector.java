/*
 * Static setters that store a bookmark model and an Application into a BookmarkSettingsFragment's
 * fields, one field per method, each written and nothing else.
 */
package com.garralia.epcbrowser.settings.fragment;

import android.app.Application;
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;

public final class BookmarkSettingsFragment_MembersInjector {
  public static void injectMBookmarkManager(BookmarkSettingsFragment instance,
      BookmarkModel mBookmarkManager) {
    instance.mBookmarkManager = mBookmarkManager;
  }

  public static void injectMApplication(BookmarkSettingsFragment instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
