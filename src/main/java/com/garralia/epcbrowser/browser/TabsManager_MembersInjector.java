package com.garralia.epcbrowser.browser;

import android.app.Application;

import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabsManager_MembersInjector implements MembersInjector<TabsManager> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<Application> mAppProvider;

  public TabsManager_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<Application> mAppProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mAppProvider = mAppProvider;
  }

  public static MembersInjector<TabsManager> create(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<Application> mAppProvider) {
    return new TabsManager_MembersInjector(mPreferenceManagerProvider, mAppProvider);
  }

  @Override
  public void injectMembers(TabsManager instance) {
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMApp(instance, mAppProvider.get());
  }

  public static void injectMPreferenceManager(TabsManager instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMApp(TabsManager instance, Application mApp) {
    instance.mApp = mApp;
  }
}
