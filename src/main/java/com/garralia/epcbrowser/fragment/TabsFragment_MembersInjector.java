/*
 * Hands a PreferenceManager to a TabsFragment by writing its mPreferences field directly, so that
 * field cannot be private.
 */
package com.garralia.epcbrowser.fragment;

import com.garralia.epcbrowser.preference.PreferenceManager;

public final class TabsFragment_MembersInjector {
  public static void injectMPreferences(TabsFragment instance, PreferenceManager mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
