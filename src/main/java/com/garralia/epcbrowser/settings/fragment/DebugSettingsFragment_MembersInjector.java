package com.garralia.epcbrowser.settings.fragment;

import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugSettingsFragment_MembersInjector implements MembersInjector<DebugSettingsFragment> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public DebugSettingsFragment_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<DebugSettingsFragment> create(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new DebugSettingsFragment_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(DebugSettingsFragment instance) {
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  public static void injectMPreferenceManager(DebugSettingsFragment instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
