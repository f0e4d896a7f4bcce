package com.garralia.epcbrowser.download;

import com.garralia.epcbrowser.database.downloads.DownloadsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadHandler_MembersInjector implements MembersInjector<DownloadHandler> {
  private final Provider<DownloadsModel> downloadsModelProvider;

  public DownloadHandler_MembersInjector(Provider<DownloadsModel> downloadsModelProvider) {
    this.downloadsModelProvider = downloadsModelProvider;
  }

  public static MembersInjector<DownloadHandler> create(
      Provider<DownloadsModel> downloadsModelProvider) {
    return new DownloadHandler_MembersInjector(downloadsModelProvider);
  }

  @Override
  public void injectMembers(DownloadHandler instance) {
    injectDownloadsModel(instance, downloadsModelProvider.get());
  }

  public static void injectDownloadsModel(DownloadHandler instance, DownloadsModel downloadsModel) {
    instance.downloadsModel = downloadsModel;
  }
}
