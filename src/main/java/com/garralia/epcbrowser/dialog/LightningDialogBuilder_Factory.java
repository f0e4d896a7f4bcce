package com.garralia.epcbrowser.dialog;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.download.DownloadHandler;
import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LightningDialogBuilder_Factory implements Factory<LightningDialogBuilder> {
  private final Provider<BookmarkModel> mBookmarkManagerProvider;

  private final Provider<DownloadsModel> mDownloadsModelProvider;

  private final Provider<HistoryModel> mHistoryModelProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<DownloadHandler> mDownloadHandlerProvider;

  public LightningDialogBuilder_Factory(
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

  @Override
  public LightningDialogBuilder get() {
    LightningDialogBuilder instance = newInstance();
    LightningDialogBuilder_MembersInjector.injectMBookmarkManager(instance,
        mBookmarkManagerProvider.get());
    LightningDialogBuilder_MembersInjector.injectMDownloadsModel(instance,
        mDownloadsModelProvider.get());
    LightningDialogBuilder_MembersInjector.injectMHistoryModel(instance,
        mHistoryModelProvider.get());
    LightningDialogBuilder_MembersInjector.injectMPreferenceManager(instance,
        mPreferenceManagerProvider.get());
    LightningDialogBuilder_MembersInjector.injectMDownloadHandler(instance,
        mDownloadHandlerProvider.get());
    return instance;
  }

  public static LightningDialogBuilder_Factory create(
      Provider<BookmarkModel> mBookmarkManagerProvider,
      Provider<DownloadsModel> mDownloadsModelProvider,
      Provider<HistoryModel> mHistoryModelProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DownloadHandler> mDownloadHandlerProvider) {
    return new LightningDialogBuilder_Factory(mBookmarkManagerProvider, mDownloadsModelProvider,
        mHistoryModelProvider, mPreferenceManagerProvider, mDownloadHandlerProvider);
  }

  public static LightningDialogBuilder newInstance() {
    return new LightningDialogBuilder();
  }
}
