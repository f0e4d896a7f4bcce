package com.garralia.epcbrowser.search;

import com.garralia.epcbrowser.preference.PreferenceManager;
import javax.inject.Provider;

public final class SearchEngineProvider_MembersInjector {
  public static void injectPreferenceManager(SearchEngineProvider instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
