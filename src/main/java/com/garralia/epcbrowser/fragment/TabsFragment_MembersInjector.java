package com.garralia.epcbrowser.fragment;

import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabsFragment_MembersInjector implements MembersInjector<TabsFragment> {
  private final Provider<PreferenceManager> mPreferencesProvider;

  public TabsFragment_MembersInjector(Provider<PreferenceManager> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<TabsFragment> create(
      Provider<PreferenceManager> mPreferencesProvider) {
    return new TabsFragment_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(TabsFragment instance) {
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMPreferences(TabsFragment instance, PreferenceManager mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
