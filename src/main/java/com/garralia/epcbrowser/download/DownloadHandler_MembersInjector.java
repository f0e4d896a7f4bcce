/*
 * Assigns downloadsModel on a DownloadHandler directly, so the field must stay non-private.
 */
package com.garralia.epcbrowser.download;

import com.garralia.epcbrowser.database.downloads.DownloadsModel;

public final class DownloadHandler_MembersInjector {
  public static void injectDownloadsModel(DownloadHandler instance, DownloadsModel downloadsModel) {
    instance.downloadsModel = downloadsModel;
  }
}
