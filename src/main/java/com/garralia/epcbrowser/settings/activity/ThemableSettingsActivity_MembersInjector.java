/*
 * Assigns the activity's package-private mPreferences field, its only @Inject field.
 */
package com.garralia.epcbrowser.settings.activity;

import com.garralia.epcbrowser.preference.PreferenceManager;

public final class ThemableSettingsActivity_MembersInjector {
  public static void injectMPreferences(ThemableSettingsActivity instance,
      PreferenceManager mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
