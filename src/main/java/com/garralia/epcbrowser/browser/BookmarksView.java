package com.garralia.epcbrowser.browser;

import com.garralia.epcbrowser.database.HistoryItem;

/**
 * The implementation should take the given actions.
 */
public interface BookmarksView {
    /**
     * Implementations take these actions when asked by their caller.
     */
    void navigateBack();

    void handleUpdatedUrl(String url);

    void handleBookmarkDeleted(HistoryItem item);
}
