package com.garralia.epcbrowser.constant;

import android.app.Application;

import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * The page that lists the downloads.
 */
public class DownloadsPage {

    @Inject Application mApp;
    @Inject PreferenceManager mPreferenceManager;
    @Inject DownloadsModel mManager;
}
