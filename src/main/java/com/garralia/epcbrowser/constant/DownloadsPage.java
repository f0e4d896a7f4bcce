/*
 * Builds an HTML page of the downloads when subscribed. Each item is one link whose text is the
 * title, with size and URL in small print below. The page is written through HtmlPage.write and
 * its result emitted, followed by completion.
 */
package com.garralia.epcbrowser.constant;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anthonycr.bonsai.Single;
import com.anthonycr.bonsai.SingleOnSubscribe;
import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.database.downloads.DownloadItem;
import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

import java.util.List;

import javax.inject.Inject;

/**
 * The page that lists the downloads (title, size, URL), newest first.
 */
public class DownloadsPage {

    public static final String FILENAME = "downloads.html";

    @Inject Application mApp;
    @Inject PreferenceManager mPreferenceManager;
    @Inject DownloadsModel mManager;

    /**
     * Injects the fields at construction, so they are set before createDownloadsPage().
     */
    public DownloadsPage() {
        BrowserApp.getAppComponent().inject(this);
    }

    /**
     * Writes the page and hands on its file URL.
     */
    @NonNull
    public Single<String> createDownloadsPage() {
        // The downloads query runs on subscribe; rows follow the order the model returns.
        return Single.create(subscriber -> mManager.getAllDownloads()
                .subscribe(new SingleOnSubscribe<List<DownloadItem>>() {
                    @Override
                    public void onItem(@Nullable List<DownloadItem> items) {
                        StringBuilder html = new StringBuilder(HtmlPage.head(mApp.getString(R.string.downloads)));
                        // Null and empty lists both give the single notice and no rows.
                        if (items == null || items.isEmpty()) {
                            html.append("<p class=\"empty\">").append(HtmlPage.escape(mApp.getString(R.string.no_downloads)))
                                    .append("</p>");
                        } else {
                            for (DownloadItem item : items) {
                                // Escaped once and used both as href and as the visible URL.
                                String url = HtmlPage.escape(item.getUrl());
                                // Title and content size are escaped as well; " &middot; "
                                // separates the size from the URL.
                                html.append("<a class=\"item\" href=\"").append(url).append("\">")
                                        .append(HtmlPage.escape(item.getTitle())).append("<br><small>")
                                        .append(HtmlPage.escape(item.getContentSize())).append(" &middot; ").append(url)
                                        .append("</small></a>");
                            }
                        }
                        // Emits after the file is written, then completes.
                        subscriber.onItem(HtmlPage.write(mApp, FILENAME, html.toString()));
                        subscriber.onComplete();
                    }
                }));
    }
}
