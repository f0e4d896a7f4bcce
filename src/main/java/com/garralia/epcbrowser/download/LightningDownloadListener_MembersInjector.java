package com.garralia.epcbrowser.download;

import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightningDownloadListener_MembersInjector implements MembersInjector<LightningDownloadListener> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<DownloadHandler> mDownloadHandlerProvider;

  private final Provider<DownloadsModel> downloadsModelProvider;

  public LightningDownloadListener_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DownloadHandler> mDownloadHandlerProvider,
      Provider<DownloadsModel> downloadsModelProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mDownloadHandlerProvider = mDownloadHandlerProvider;
    this.downloadsModelProvider = downloadsModelProvider;
  }

  public static MembersInjector<LightningDownloadListener> create(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DownloadHandler> mDownloadHandlerProvider,
      Provider<DownloadsModel> downloadsModelProvider) {
    return new LightningDownloadListener_MembersInjector(mPreferenceManagerProvider,
        mDownloadHandlerProvider, downloadsModelProvider);
  }

  @Override
  public void injectMembers(LightningDownloadListener instance) {
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMDownloadHandler(instance, mDownloadHandlerProvider.get());
    injectDownloadsModel(instance, downloadsModelProvider.get());
  }

  public static void injectMPreferenceManager(LightningDownloadListener instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMDownloadHandler(LightningDownloadListener instance,
      DownloadHandler mDownloadHandler) {
    instance.mDownloadHandler = mDownloadHandler;
  }

  public static void injectDownloadsModel(LightningDownloadListener instance,
      DownloadsModel downloadsModel) {
    instance.downloadsModel = downloadsModel;
  }
}
