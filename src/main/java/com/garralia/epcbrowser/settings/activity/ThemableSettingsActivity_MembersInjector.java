package com.garralia.epcbrowser.settings.activity;

import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemableSettingsActivity_MembersInjector implements MembersInjector<ThemableSettingsActivity> {
  private final Provider<PreferenceManager> mPreferencesProvider;

  public ThemableSettingsActivity_MembersInjector(
      Provider<PreferenceManager> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<ThemableSettingsActivity> create(
      Provider<PreferenceManager> mPreferencesProvider) {
    return new ThemableSettingsActivity_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(ThemableSettingsActivity instance) {
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMPreferences(ThemableSettingsActivity instance,
      PreferenceManager mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
