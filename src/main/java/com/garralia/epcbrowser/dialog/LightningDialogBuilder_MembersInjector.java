/*
 * Sets each injected field of a LightningDialogBuilder by direct assignment, one static method per
 * field. This is why those fields must stay non-private and keep these names. A builder created
 * through LightningDialogBuilder_Factory has all five fields null until these methods have run.
 * Nothing here checks the values, so whatever is passed, null included, is stored as is.
 */
package com.garralia.epcbrowser.dialog;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.download.DownloadHandler;
import com.garralia.epcbrowser.preference.PreferenceManager;

public final class LightningDialogBuilder_MembersInjector {
  public static void injectMBookmarkManager(LightningDialogBuilder instance,
      BookmarkModel mBookmarkManager) {
    instance.mBookmarkManager = mBookmarkManager;
  }

  public static void injectMDownloadsModel(LightningDialogBuilder instance,
      DownloadsModel mDownloadsModel) {
    instance.mDownloadsModel = mDownloadsModel;
  }

  public static void injectMHistoryModel(LightningDialogBuilder instance,
      HistoryModel mHistoryModel) {
    instance.mHistoryModel = mHistoryModel;
  }

  public static void injectMPreferenceManager(LightningDialogBuilder instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMDownloadHandler(LightningDialogBuilder instance,
      DownloadHandler mDownloadHandler) {
    instance.mDownloadHandler = mDownloadHandler;
  }
}
