/*
 * Sets the provider's preferenceManager field directly; getCurrentSearchEngine needs it set before
 * first use.
 */
package com.garralia.epcbrowser.search;

import com.garralia.epcbrowser.preference.PreferenceManager;

public final class SearchEngineProvider_MembersInjector {
  public static void injectPreferenceManager(SearchEngineProvider instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
