package com.garralia.epcbrowser.download;

import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * Receives a tab's downloads.
 */
public class LightningDownloadListener {

    @Inject PreferenceManager mPreferenceManager;
    @Inject DownloadHandler mDownloadHandler;
    @Inject DownloadsModel downloadsModel;
}
