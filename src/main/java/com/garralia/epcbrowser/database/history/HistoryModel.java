package com.garralia.epcbrowser.database.history;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anthonycr.bonsai.Completable;
import com.anthonycr.bonsai.Single;
import com.garralia.epcbrowser.database.HistoryItem;

import java.util.List;

/**
 * Model interface that describes the operations the history database
 * should be able to do.
 */
public interface HistoryModel {

    /**
     * Find history items that contain the query.
     *
     * @param query this string is used to find similar
     *              history entries.
     * @return a list of history items that contain the
     * query as a substring.
     */
    @NonNull Single<List<HistoryItem>> findHistoryItemsContaining(@NonNull String query);

    /**
     * Returns the last one hundred visited history items.
     *
     * @return the list of last one hundred visited items.
     */
    @NonNull Single<List<HistoryItem>> lastHundredVisitedHistoryItems();

    /**
     * Visit a history item and add/update the entry as
     * necessary.
     *
     * @param url the url that was visited.
     * @param title the title of the page visited.
     */
    @NonNull Completable visitHistoryItem(@NonNull String url, @Nullable String title);

    /**
     * Delete all history items.
     */
    @NonNull Completable deleteHistory();

    /**
     * Delete a specific history item.
     *
     * @param url the url of the item to delete.
     */
    @NonNull Completable deleteHistoryItem(@NonNull String url);
}
