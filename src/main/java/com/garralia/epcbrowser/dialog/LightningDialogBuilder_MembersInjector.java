package com.garralia.epcbrowser.dialog;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.download.DownloadHandler;
import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightningDialogBuilder_MembersInjector implements MembersInjector<LightningDialogBuilder> {
  private final Provider<BookmarkModel> mBookmarkManagerProvider;

  private final Provider<DownloadsModel> mDownloadsModelProvider;

  private final Provider<HistoryModel> mHistoryModelProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<DownloadHandler> mDownloadHandlerProvider;

  public LightningDialogBuilder_MembersInjector(
      Provider<BookmarkModel> mBookmarkManagerProvider,
      Provider<DownloadsModel> mDownloadsModelProvider,
      Provider<HistoryModel> mHistoryModelProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DownloadHandler> mDownloadHandlerProvider) {
    this.mBookmarkManagerProvider = mBookmarkManagerProvider;
    this.mDownloadsModelProvider = mDownloadsModelProvider;
    this.mHistoryModelProvider = mHistoryModelProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mDownloadHandlerProvider = mDownloadHandlerProvider;
  }

  public static MembersInjector<LightningDialogBuilder> create(
      Provider<BookmarkModel> mBookmarkManagerProvider,
      Provider<DownloadsModel> mDownloadsModelProvider,
      Provider<HistoryModel> mHistoryModelProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DownloadHandler> mDownloadHandlerProvider) {
    return new LightningDialogBuilder_MembersInjector(mBookmarkManagerProvider,
        mDownloadsModelProvider, mHistoryModelProvider, mPreferenceManagerProvider,
        mDownloadHandlerProvider);
  }

  @Override
  public void injectMembers(LightningDialogBuilder instance) {
    injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    injectMDownloadsModel(instance, mDownloadsModelProvider.get());
    injectMHistoryModel(instance, mHistoryModelProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMDownloadHandler(instance, mDownloadHandlerProvider.get());
  }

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
