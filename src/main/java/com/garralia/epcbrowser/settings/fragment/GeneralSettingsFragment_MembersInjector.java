/*
 * Dagger members injector that fills a GeneralSettingsFragment's injected fields from two
 * providers. injectMembers first sets the inherited preference manager through the base fragment
 * injector's static helper, then sets this fragment's search engine provider field, fetching each
 * value with Provider.get() on every call.
 */
package com.garralia.epcbrowser.settings.fragment;

import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.search.SearchEngineProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralSettingsFragment_MembersInjector implements MembersInjector<GeneralSettingsFragment> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<SearchEngineProvider> mSearchEngineProvider;

  public GeneralSettingsFragment_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<SearchEngineProvider> mSearchEngineProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mSearchEngineProvider = mSearchEngineProvider;
  }

  public static MembersInjector<GeneralSettingsFragment> create(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<SearchEngineProvider> mSearchEngineProvider) {
    return new GeneralSettingsFragment_MembersInjector(mPreferenceManagerProvider, mSearchEngineProvider);
  }

  @Override
  public void injectMembers(GeneralSettingsFragment instance) {
    // The inherited field is set through the base class injector's static helper, so the
    // assignment lives in one place for every subclass.
    LightningPreferenceFragment_MembersInjector.injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMSearchEngineProvider(instance, mSearchEngineProvider.get());
  }

  /**
   * Writes the field directly, so it cannot be private in the fragment.
   */
  public static void injectMSearchEngineProvider(GeneralSettingsFragment instance,
      SearchEngineProvider mSearchEngineProvider) {
    instance.mSearchEngineProvider = mSearchEngineProvider;
  }
}
