/*
 * Static setters, one per injected field of StartPage, that assign the given values straight to
 * its package-visible fields.
 */
package com.garralia.epcbrowser.constant;

import android.app.Application;
import com.garralia.epcbrowser.search.SearchEngineProvider;

public final class StartPage_MembersInjector {
  public static void injectMApp(StartPage instance, Application mApp) {
    instance.mApp = mApp;
  }

  public static void injectMSearchEngineProvider(StartPage instance,
      SearchEngineProvider mSearchEngineProvider) {
    instance.mSearchEngineProvider = mSearchEngineProvider;
  }
}
