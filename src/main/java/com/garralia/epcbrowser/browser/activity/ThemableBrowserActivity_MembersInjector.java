/*
 * Stores the given settings into the activity's package-visible field as is, null included.
 */
package com.garralia.epcbrowser.browser.activity;

import com.garralia.epcbrowser.preference.PreferenceManager;

public final class ThemableBrowserActivity_MembersInjector {
  public static void injectMPreferences(ThemableBrowserActivity instance,
      PreferenceManager mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
