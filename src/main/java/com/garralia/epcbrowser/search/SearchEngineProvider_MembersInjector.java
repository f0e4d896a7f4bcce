package com.garralia.epcbrowser.search;

import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEngineProvider_MembersInjector implements MembersInjector<SearchEngineProvider> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SearchEngineProvider_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SearchEngineProvider> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SearchEngineProvider_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SearchEngineProvider instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(SearchEngineProvider instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
