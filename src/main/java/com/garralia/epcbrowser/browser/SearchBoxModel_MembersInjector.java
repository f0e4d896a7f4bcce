/*
 * Dagger members injector that sets SearchBoxModel's mPreferences and mApplication fields from
 * providers. SearchBoxModel_Factory also calls its static methods after constructing a model.
 */
package com.garralia.epcbrowser.browser;

import android.app.Application;

import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBoxModel_MembersInjector implements MembersInjector<SearchBoxModel> {
  private final Provider<PreferenceManager> mPreferencesProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchBoxModel_MembersInjector(Provider<PreferenceManager> mPreferencesProvider,
      Provider<Application> mApplicationProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchBoxModel> create(
      Provider<PreferenceManager> mPreferencesProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchBoxModel_MembersInjector(mPreferencesProvider, mApplicationProvider);
  }

  /**
   * Sets preferences before the application, taking each value from its provider at the moment of
   * injection. Calling it again on the same model overwrites both fields.
   */
  @Override
  public void injectMembers(SearchBoxModel instance) {
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and in this package.
   */
  public static void injectMPreferences(SearchBoxModel instance, PreferenceManager mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMApplication(SearchBoxModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
