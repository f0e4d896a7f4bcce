/*
 * Static setters that assign each DownloadsPage field directly through package access, with no
 * null check.
 */
package com.garralia.epcbrowser.constant;

import android.app.Application;
import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

public final class DownloadsPage_MembersInjector {
  /**
   * Overwrites mApp with whatever is passed.
   */
  public static void injectMApp(DownloadsPage instance, Application mApp) {
    instance.mApp = mApp;
  }

  /**
   * Sets mPreferenceManager, the preference-package settings type.
   */
  public static void injectMPreferenceManager(DownloadsPage instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  /**
   * Sets mManager, the source of the download list.
   */
  public static void injectMManager(DownloadsPage instance, DownloadsModel mManager) {
    instance.mManager = mManager;
  }
}
