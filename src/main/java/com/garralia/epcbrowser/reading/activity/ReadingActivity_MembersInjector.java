/*
 * Puts a PreferenceManager into the mPreferences field of a ReadingActivity. injectMembers takes
 * the value from the Provider passed to the constructor or create, while the static
 * injectMPreferences sets a value supplied by the caller.
 */
package com.garralia.epcbrowser.reading.activity;

import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadingActivity_MembersInjector implements MembersInjector<ReadingActivity> {
  private final Provider<PreferenceManager> mPreferencesProvider;

  public ReadingActivity_MembersInjector(Provider<PreferenceManager> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<ReadingActivity> create(
      Provider<PreferenceManager> mPreferencesProvider) {
    return new ReadingActivity_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(ReadingActivity instance) {
    // Calls get on the provider once for each injection, so whether activities share one manager
    // depends on the provider.
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMPreferences(ReadingActivity instance,
      PreferenceManager mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
