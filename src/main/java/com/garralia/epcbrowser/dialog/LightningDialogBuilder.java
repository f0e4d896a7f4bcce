/*
 * Shows the two-item long-press menus for bookmarks and history links. Both public methods build
 * the same dialog through show, whose item order fixes the meaning of the click index: 0 opens the
 * URL in a new tab and 1 deletes the entry. Deletion runs through the injected BookmarkModel or
 * HistoryModel. When that deletion reports back, the BrowserView is told, so its lists can
 * refresh. The fields are filled after construction by the members injector, so both methods need
 * injection to have run first.
 */
package com.garralia.epcbrowser.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.anthonycr.bonsai.CompletableOnSubscribe;
import com.anthonycr.bonsai.SingleOnSubscribe;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.BrowserView;
import com.garralia.epcbrowser.database.HistoryItem;
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.download.DownloadHandler;
import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * Builds the long-press dialogs for bookmarks and history entries.
 */
public class LightningDialogBuilder {

    @Inject BookmarkModel mBookmarkManager;
    @Inject DownloadsModel mDownloadsModel;
    @Inject HistoryModel mHistoryModel;
    @Inject PreferenceManager mPreferenceManager;
    @Inject DownloadHandler mDownloadHandler;

    /**
     * The injected fields stay null until the members injector has set them after this constructor
     * returns.
     */
    @Inject
    public LightningDialogBuilder() {}

    /**
     * A bookmark: open it in a new tab, or delete it.
     */
    public void showBookmarkDialog(@NonNull Activity activity, @NonNull BrowserView controller,
                                   @NonNull HistoryItem item) {
        // A bookmark with an empty title is titled by its URL instead.
        show(activity, item.getTitle().isEmpty() ? item.getUrl() : item.getTitle(),
                activity.getString(R.string.delete_bookmark), (dialog, which) -> {
                    // Index 0 is the first item that show adds, the open-in-new-tab entry. Any
                    // other index is the delete entry.
                    if (which == 0) {
                        controller.openInNewTab(item.getUrl());
                        return;
                    }
                    // Deletion is asynchronous. The controller hears about it only when the model
                    // answers TRUE, so a false or null answer leaves the views untouched.
                    mBookmarkManager.deleteBookmark(item.getUrl()).subscribe(new SingleOnSubscribe<Boolean>() {
                        @Override
                        public void onItem(@Nullable Boolean deleted) {
                            if (Boolean.TRUE.equals(deleted)) {
                                controller.handleBookmarkDeleted(item);
                            }
                        }
                    });
                });
    }

    /**
     * A link on the history page: open it in a new tab, or delete it from the history.
     */
    public void showLongPressedHistoryLinkDialog(@NonNull Activity activity, @NonNull BrowserView controller,
                                                 @NonNull String url) {
        show(activity, url, activity.getString(R.string.delete_from_history), (dialog, which) -> {
            if (which == 0) {
                controller.openInNewTab(url);
                return;
            }
            // The history views are refreshed only once the delete completes, so they never show a
            // list that still holds the removed URL.
            mHistoryModel.deleteHistoryItem(url).subscribe(new CompletableOnSubscribe() {
                @Override
                public void onComplete() {
                    controller.handleHistoryChange();
                }
            });
        });
    }

    /**
     * The order of the items array sets the click indices that both listeners test: open in a new
     * tab is 0 and the given delete text is 1.
     */
    private static void show(@NonNull Activity activity, @NonNull String title, @NonNull String delete,
                             @NonNull DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(new String[]{activity.getString(R.string.open_in_new_tab), delete}, listener)
                .show();
    }
}
