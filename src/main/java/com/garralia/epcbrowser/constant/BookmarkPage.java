/*
 * Builds an HTML page from all bookmarks when subscribed: each item is a link with its favicon
 * file as the image, and a heading appears wherever the folder changes. The text goes to
 * HtmlPage.write under FILENAME, whose result is emitted before completion. Fields come from
 * injection in the constructor, so they are set before createBookmarkPage() runs.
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
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.favicon.FaviconModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The page that lists the bookmarks with their icons, those of the root first, then each folder's.
 */
public class BookmarkPage {

    public static final String FILENAME = "bookmarks.html";

    @Inject Application mApp;
    @Inject BookmarkModel mBookmarkModel;
    @Inject FaviconModel mFaviconModel;

    public BookmarkPage() {
        // Injects the three fields at construction, so a page made with new is ready to use.
        BrowserApp.getAppComponent().inject(this);
    }

    /**
     * Writes the page and hands on its file URL.
     */
    @NonNull
    public Single<String> createBookmarkPage() {
        // The bookmark query runs on subscribe, not on this call.
        return Single.create(subscriber -> mBookmarkModel.getAllBookmarks()
                .subscribe(new SingleOnSubscribe<List<HistoryItem>>() {
                    @Override
                    public void onItem(@Nullable List<HistoryItem> items) {
                        StringBuilder html = new StringBuilder(HtmlPage.head(mApp.getString(R.string.bookmarks)));
                        // The empty notice still falls through to the loop, which then runs over
                        // an empty list.
                        if (items == null || items.isEmpty()) {
                            html.append("<p class=\"empty\">").append(HtmlPage.escape(mApp.getString(R.string.no_bookmarks)))
                                    .append("</p>");
                        }
                        // Starts at "", so items with the root folder "" get no heading. For
                        // folders "", "", "Work", "News", only "Work" and "News" get headings, and
                        // a folder that comes back after another gets a second heading.
                        String folder = "";
                        for (HistoryItem item : items == null ? Collections.<HistoryItem>emptyList() : items) {
                            if (!item.getFolder().equals(folder)) {
                                folder = item.getFolder();
                                html.append("<h2>").append(HtmlPage.escape(folder)).append("</h2>");
                            }
                            String url = HtmlPage.escape(item.getUrl());
                            // An untitled bookmark shows its escaped URL as its text.
                            String title = item.getTitle().isEmpty() ? url : HtmlPage.escape(item.getTitle());
                            html.append("<a class=\"item\" href=\"").append(url).append("\"><img src=\"file://")
                                    .append(HtmlPage.escape(mFaviconModel.getFaviconFile(item.getUrl()).getAbsolutePath()))
                                    .append("\" alt=\"\">").append(title).append("</a>");
                        }
                        // The page is written before onItem, so subscribers get a path to a file
                        // that is already complete.
                        subscriber.onItem(HtmlPage.write(mApp, FILENAME, html.toString()));
                        subscriber.onComplete();
                    }
                }));
    }

    public static boolean isBookmarkUrl(@Nullable String url) {
        return HtmlPage.isPage(url, FILENAME);
    }
}
