/*
 * Builds the HTML page of the last hundred visits when subscribed. Each visit is a link with its
 * title, or its URL if untitled, and the URL in small print below. The page goes to HtmlPage.write
 * under FILENAME and its result is emitted before completion; isHistoryUrl() matches URLs of that
 * same file name.
 */
package com.garralia.epcbrowser.constant;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anthonycr.bonsai.Single;
import com.anthonycr.bonsai.SingleOnSubscribe;
import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.database.HistoryItem;
import com.garralia.epcbrowser.database.history.HistoryModel;

import java.util.List;

import javax.inject.Inject;

/**
 * The page that lists the history: the last hundred visits, newest first.
 */
public class HistoryPage {

    public static final String FILENAME = "history.html";

    @Inject Application mApp;
    @Inject HistoryModel mHistoryModel;

    /**
     * Injects the fields at construction, so they are set before createHistoryPage().
     */
    public HistoryPage() {
        BrowserApp.getAppComponent().inject(this);
    }

    /**
     * Writes the page and hands on its file URL.
     */
    @NonNull
    public Single<String> createHistoryPage() {
        // The query runs on subscribe and returns at most a hundred items, in the model's order.
        return Single.create(subscriber -> mHistoryModel.lastHundredVisitedHistoryItems()
                .subscribe(new SingleOnSubscribe<List<HistoryItem>>() {
                    @Override
                    public void onItem(@Nullable List<HistoryItem> items) {
                        StringBuilder html = new StringBuilder(HtmlPage.head(mApp.getString(R.string.history)));
                        // Null and empty lists both give the single notice and no rows.
                        if (items == null || items.isEmpty()) {
                            html.append("<p class=\"empty\">").append(HtmlPage.escape(mApp.getString(R.string.no_history)))
                                    .append("</p>");
                        } else {
                            for (HistoryItem item : items) {
                                String url = HtmlPage.escape(item.getUrl());
                                // An untitled visit shows its escaped URL twice, once as the title
                                // and once below it.
                                String title = item.getTitle().isEmpty() ? url : HtmlPage.escape(item.getTitle());
                                html.append("<a class=\"item\" href=\"").append(url).append("\">").append(title)
                                        .append("<br><small>").append(url).append("</small></a>");
                            }
                        }
                        // Emits after the file is written, then completes.
                        subscriber.onItem(HtmlPage.write(mApp, FILENAME, html.toString()));
                        subscriber.onComplete();
                    }
                }));
    }

    /**
     * Uses the same FILENAME as the page writer, so renaming one changes both.
     */
    public static boolean isHistoryUrl(@Nullable String url) {
        return HtmlPage.isPage(url, FILENAME);
    }
}
