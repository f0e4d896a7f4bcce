package com.garralia.epcbrowser.browser.activity;

import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemableBrowserActivity_MembersInjector implements MembersInjector<ThemableBrowserActivity> {
  private final Provider<PreferenceManager> mPreferencesProvider;

  public ThemableBrowserActivity_MembersInjector(Provider<PreferenceManager> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<ThemableBrowserActivity> create(
      Provider<PreferenceManager> mPreferencesProvider) {
    return new ThemableBrowserActivity_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(ThemableBrowserActivity instance) {
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMPreferences(ThemableBrowserActivity instance,
      PreferenceManager mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
