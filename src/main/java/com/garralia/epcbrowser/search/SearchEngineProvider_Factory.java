package com.garralia.epcbrowser.search;

import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchEngineProvider_Factory implements Factory<SearchEngineProvider> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SearchEngineProvider_Factory(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SearchEngineProvider get() {
    SearchEngineProvider instance = newInstance();
    SearchEngineProvider_MembersInjector.injectPreferenceManager(instance,
        preferenceManagerProvider.get());
    return instance;
  }

  public static SearchEngineProvider_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SearchEngineProvider_Factory(preferenceManagerProvider);
  }

  public static SearchEngineProvider newInstance() {
    return new SearchEngineProvider();
  }
}
