/*
 * Adapts WebView download events to the shared DownloadHandler. The listener is built around one
 * activity, which it passes to the handler on every onDownloadStart so the handler can reach
 * system services and show its snackbar. Its fields are filled from the app component in the
 * constructor.
 */
package com.garralia.epcbrowser.download;

import android.app.Activity;
import android.webkit.DownloadListener;

import androidx.annotation.NonNull;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * Receives a tab's downloads and passes them to the DownloadHandler.
 */
public class LightningDownloadListener implements DownloadListener {

    @Inject PreferenceManager mPreferenceManager;
    @Inject DownloadHandler mDownloadHandler;
    @Inject DownloadsModel downloadsModel;

    @NonNull private final Activity mActivity;

    public LightningDownloadListener(@NonNull Activity activity) {
        // Injection runs first, so mDownloadHandler is already set by the time any download
        // callback can arrive.
        BrowserApp.getAppComponent().inject(this);
        mActivity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        // Each download is forwarded unchanged, with the stored activity added as the handler's
        // context.
        mDownloadHandler.onDownloadStart(mActivity, url, userAgent, contentDisposition, mimetype, contentLength);
    }
}
