/*
 * Assigns the three injected fields of a LightningDownloadListener directly, one static method per
 * field. The field names and package visibility must therefore stay as they are. Values are stored
 * without checks.
 */
package com.garralia.epcbrowser.download;

import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

public final class LightningDownloadListener_MembersInjector {
  public static void injectMPreferenceManager(LightningDownloadListener instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMDownloadHandler(LightningDownloadListener instance,
      DownloadHandler mDownloadHandler) {
    instance.mDownloadHandler = mDownloadHandler;
  }

  public static void injectDownloadsModel(LightningDownloadListener instance,
      DownloadsModel downloadsModel) {
    instance.downloadsModel = downloadsModel;
  }
}
