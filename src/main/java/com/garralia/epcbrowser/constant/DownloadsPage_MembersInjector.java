package com.garralia.epcbrowser.constant;

import android.app.Application;

import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadsPage_MembersInjector implements MembersInjector<DownloadsPage> {
  private final Provider<Application> mAppProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<DownloadsModel> mManagerProvider;

  public DownloadsPage_MembersInjector(
      Provider<Application> mAppProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DownloadsModel> mManagerProvider) {
    this.mAppProvider = mAppProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mManagerProvider = mManagerProvider;
  }

  public static MembersInjector<DownloadsPage> create(
      Provider<Application> mAppProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DownloadsModel> mManagerProvider) {
    return new DownloadsPage_MembersInjector(mAppProvider, mPreferenceManagerProvider,
        mManagerProvider);
  }

  @Override
  public void injectMembers(DownloadsPage instance) {
    injectMApp(instance, mAppProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMManager(instance, mManagerProvider.get());
  }

  public static void injectMApp(DownloadsPage instance, Application mApp) {
    instance.mApp = mApp;
  }

  public static void injectMPreferenceManager(DownloadsPage instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMManager(DownloadsPage instance, DownloadsModel mManager) {
    instance.mManager = mManager;
  }
}
