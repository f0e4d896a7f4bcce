/*
 * Static setter that stores a HistoryModel into a PrivacySettingsFragment's mHistoryModel field.
 */
package com.garralia.epcbrowser.settings.fragment;

import com.garralia.epcbrowser.database.history.HistoryModel;

public final class PrivacySettingsFragment_MembersInjector {
  public static void injectMHistoryModel(PrivacySettingsFragment instance,
      HistoryModel mHistoryModel) {
    instance.mHistoryModel = mHistoryModel;
  }
}
