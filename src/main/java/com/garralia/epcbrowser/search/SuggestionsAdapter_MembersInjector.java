/*
 * Provides one static method per @Inject field of SuggestionsAdapter, each assigning the given
 * object to that field directly. They can reach the fields because this class is in the same
 * package and the fields are package-private.
 */
package com.garralia.epcbrowser.search;

import android.app.Application;
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

public final class SuggestionsAdapter_MembersInjector {
  public static void injectBookmarkManager(SuggestionsAdapter instance,
      BookmarkModel bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectPreferenceManager(SuggestionsAdapter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectHistoryModel(SuggestionsAdapter instance, HistoryModel historyModel) {
    instance.historyModel = historyModel;
  }

  public static void injectApplication(SuggestionsAdapter instance, Application application) {
    instance.application = application;
  }
}
