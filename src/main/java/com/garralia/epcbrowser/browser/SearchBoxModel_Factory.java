/*
 * Dagger factory for SearchBoxModel. It creates the model with the no-argument constructor, then
 * sets its fields through the static methods of SearchBoxModel_MembersInjector.
 */
package com.garralia.epcbrowser.browser;

import android.app.Application;

import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBoxModel_Factory implements Factory<SearchBoxModel> {
  private final Provider<PreferenceManager> mPreferencesProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchBoxModel_Factory(Provider<PreferenceManager> mPreferencesProvider,
      Provider<Application> mApplicationProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes before injection, so the new model briefly has null mPreferences and
   * mApplication. Preferences are set first, then the application, each taken from its provider.
   */
  @Override
  public SearchBoxModel get() {
    SearchBoxModel instance = newInstance();
    SearchBoxModel_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    SearchBoxModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchBoxModel_Factory create(
      Provider<PreferenceManager> mPreferencesProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchBoxModel_Factory(mPreferencesProvider, mApplicationProvider);
  }

  /**
   * Returns a bare model whose fields are still unset.
   */
  public static SearchBoxModel newInstance() {
    return new SearchBoxModel();
  }
}
