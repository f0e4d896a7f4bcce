/*
 * Starts a download that a page asks for and records it. It builds a DownloadManager request
 * carrying the page's user agent and cookies, saves the file to the public Downloads folder, and
 * adds a DownloadItem to the injected DownloadsModel. It then shows a short snackbar naming the
 * file. The handler injects itself from the app component, so that component must exist before one
 * is constructed.
 */
package com.garralia.epcbrowser.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.format.Formatter;
import android.webkit.CookieManager;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chootdev.csnackbar.Align;
import com.chootdev.csnackbar.Duration;
import com.chootdev.csnackbar.Snackbar;
import com.chootdev.csnackbar.Type;
import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.database.downloads.DownloadItem;
import com.garralia.epcbrowser.database.downloads.DownloadsModel;

import javax.inject.Inject;

/**
 * Hands a page's download to the system and records it.
 */
public class DownloadHandler {

    @Inject DownloadsModel downloadsModel;

    /**
     * The module makes the app's one handler; it fills its own model here.
     */
    public DownloadHandler() {
        // The constructor fills downloadsModel itself, so every handler has its model even when it
        // is built outside Dagger.
        BrowserApp.getAppComponent().inject(this);
    }

    /**
     * Enqueues the file with DownloadManager into the public downloads folder, under the name the
     * URL and the content disposition give, and records it once per URL.
     */
    public void onDownloadStart(@NonNull Activity activity, @NonNull String url, @Nullable String userAgent,
                                @Nullable String contentDisposition, @Nullable String mimeType, long contentLength) {
        // Takes the name from the content disposition when there is one, else from the URL and
        // MIME type. The same name is used for the title, the saved file and the record.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        request.addRequestHeader("User-Agent", userAgent);
        // Passing the page's cookies lets the system downloader reach files that need the
        // browser's session. With no cookies the header is left out.
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies != null) {
            request.addRequestHeader("Cookie", cookies);
        }
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved to the shared Downloads directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);

        // An unknown length (0 or negative) is recorded as an empty size. A length such as 2048 is
        // turned into a readable size text for the activity's locale.
        String size = contentLength > 0 ? Formatter.formatFileSize(activity, contentLength) : "";
        // The record is keyed on the URL, so downloading the same URL again adds no second entry.
        // The subscription is fired and left, with no result handled.
        downloadsModel.addDownloadIfNotExists(new DownloadItem(url, fileName, size)).subscribe();

        // The snackbar is configured through static calls on one shared builder: with must come
        // first and show last, with the styling calls in between.
        Snackbar.with(activity, null);
        Snackbar.type(Type.SUCCESS);
        Snackbar.message(activity.getString(R.string.downloading, fileName));
        Snackbar.duration(Duration.SHORT);
        Snackbar.fillParent(true);
        Snackbar.textAlign(Align.LEFT);
        Snackbar.show();
    }
}
