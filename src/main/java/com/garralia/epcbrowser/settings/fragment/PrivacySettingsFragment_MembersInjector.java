package com.garralia.epcbrowser.settings.fragment;

import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacySettingsFragment_MembersInjector implements MembersInjector<PrivacySettingsFragment> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<HistoryModel> mHistoryModelProvider;

  public PrivacySettingsFragment_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<HistoryModel> mHistoryModelProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mHistoryModelProvider = mHistoryModelProvider;
  }

  public static MembersInjector<PrivacySettingsFragment> create(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<HistoryModel> mHistoryModelProvider) {
    return new PrivacySettingsFragment_MembersInjector(mPreferenceManagerProvider,
        mHistoryModelProvider);
  }

  @Override
  public void injectMembers(PrivacySettingsFragment instance) {
    LightningPreferenceFragment_MembersInjector.injectMPreferenceManager(instance,
        mPreferenceManagerProvider.get());
    injectMHistoryModel(instance, mHistoryModelProvider.get());
  }

  public static void injectMHistoryModel(PrivacySettingsFragment instance,
      HistoryModel mHistoryModel) {
    instance.mHistoryModel = mHistoryModel;
  }
}
