/*
 * Dagger members injector for LightningPreferenceFragment: injectMembers takes a PreferenceManager
 * from the provider and stores it through the static injectMPreferenceManager, which the
 * GeneralSettingsFragment injector also calls.
 */
package com.garralia.epcbrowser.settings.fragment;

import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightningPreferenceFragment_MembersInjector implements MembersInjector<LightningPreferenceFragment> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public LightningPreferenceFragment_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<LightningPreferenceFragment> create(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new LightningPreferenceFragment_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(LightningPreferenceFragment instance) {
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  /**
   * Public and static so subclass injectors can set the inherited field without an instance of
   * this class; it stores whatever value is passed, null included.
   */
  public static void injectMPreferenceManager(LightningPreferenceFragment instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
