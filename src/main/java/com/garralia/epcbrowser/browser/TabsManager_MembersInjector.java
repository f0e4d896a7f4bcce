/*
 * Static setters for TabsManager's two injected fields, assigned directly; this requires the
 * fields to stay non-private and in this package.
 */
package com.garralia.epcbrowser.browser;

import android.app.Application;
import com.garralia.epcbrowser.preference.PreferenceManager;

public final class TabsManager_MembersInjector {
  public static void injectMPreferenceManager(TabsManager instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMApp(TabsManager instance, Application mApp) {
    instance.mApp = mApp;
  }
}
