/*
 * Dagger members injector that fills an existing BrowserPresenter's mApplication and mPreferences
 * fields from two providers.
 */
package com.garralia.epcbrowser.browser;

import android.app.Application;

import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserPresenter_MembersInjector implements MembersInjector<BrowserPresenter> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<PreferenceManager> mPreferencesProvider;

  public BrowserPresenter_MembersInjector(Provider<Application> mApplicationProvider,
      Provider<PreferenceManager> mPreferencesProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<BrowserPresenter> create(Provider<Application> mApplicationProvider,
      Provider<PreferenceManager> mPreferencesProvider) {
    return new BrowserPresenter_MembersInjector(mApplicationProvider, mPreferencesProvider);
  }

  /**
   * Takes each dependency from its provider when called and assigns the application before the
   * preferences. Because the fields are written directly from this class, they must stay
   * non-private and the presenter must stay in this package.
   */
  @Override
  public void injectMembers(BrowserPresenter instance) {
    injectMApplication(instance, mApplicationProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * Static, so a single field can be set directly with a value already in hand.
   */
  public static void injectMApplication(BrowserPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMPreferences(BrowserPresenter instance, PreferenceManager mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
