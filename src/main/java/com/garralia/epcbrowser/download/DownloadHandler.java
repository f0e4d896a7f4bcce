package com.garralia.epcbrowser.download;

import com.garralia.epcbrowser.database.downloads.DownloadsModel;

import javax.inject.Inject;

/**
 * Hands a page's download to the system and records it.
 */
public class DownloadHandler {

    @Inject DownloadsModel downloadsModel;
}
