/*
 * Declares the bookmark store as deferred bonsai results: each Single emits one item, each
 * Completable just completes. Folders are named by string, with "" as the root. AppModule binds
 * this interface to BookmarkDatabase as one shared instance, so callers depend on the interface
 * and not the SQLite class.
 */
package com.garralia.epcbrowser.database.bookmark;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anthonycr.bonsai.Completable;
import com.anthonycr.bonsai.Single;
import com.garralia.epcbrowser.database.HistoryItem;

import java.util.List;

/**
 * Model interface that describes the operations the bookmark database should be able to do.
 * A bookmark is a HistoryItem with a url, title, folder ("" for the root) and position.
 */
public interface BookmarkModel {

    /**
     * Adds the bookmark unless its url is already saved; the item is true when it was added.
     */
    @NonNull Single<Boolean> addBookmarkIfNotExists(@NonNull HistoryItem item);

    /**
     * Adds each bookmark of the list whose url is not saved yet.
     */
    @NonNull Completable addBookmarkList(@NonNull List<HistoryItem> bookmarkItems);

    /**
     * Deletes the bookmark with the url; the item is true when one was deleted.
     */
    @NonNull Single<Boolean> deleteBookmark(@NonNull String url);

    /**
     * Emits true when a bookmark with exactly this url is saved, false otherwise.
     */
    @NonNull Single<Boolean> isBookmark(@NonNull String url);

    /**
     * The bookmarks of a folder sorted by position then title; for the root (null) the folders
     * come first, as items with isFolder set.
     */
    @NonNull Single<List<HistoryItem>> getBookmarksFromFolderSorted(@Nullable String folder);

    /**
     * Every bookmark of every folder.
     */
    @NonNull Single<List<HistoryItem>> getAllBookmarks();

    /**
     * The bookmarks whose title or url contains the query.
     */
    @NonNull Single<List<HistoryItem>> findBookmarksContaining(@NonNull String query);
}
