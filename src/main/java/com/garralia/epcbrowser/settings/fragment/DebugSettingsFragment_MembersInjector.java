/*
 * Static setter that stores a PreferenceManager into a DebugSettingsFragment's mPreferenceManager
 * field and does nothing else.
 */
package com.garralia.epcbrowser.settings.fragment;

import com.garralia.epcbrowser.preference.PreferenceManager;

public final class DebugSettingsFragment_MembersInjector {
  public static void injectMPreferenceManager(DebugSettingsFragment instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
