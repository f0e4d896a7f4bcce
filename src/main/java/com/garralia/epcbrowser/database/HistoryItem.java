/*
 * Holds one history or bookmark row. Title and folder setters map null to an empty string, so the
 * getters never return null. A new item is in the root folder "" at position 0 and is not a
 * folder.
 */
package com.garralia.epcbrowser.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One history entry or one bookmark. A bookmark sits in a folder ("" is the root) at a position;
 * a folder itself is listed as an item with isFolder set and its name as the title.
 */
public class HistoryItem {

    @NonNull private String mUrl = "";
    @NonNull private String mTitle = "";
    @NonNull private String mFolder = "";
    /**
     * Bookmark lists sort by this before the title; it is stored as given, with no range check.
     */
    private int mPosition;
    /**
     * Set only on the folder entries that getBookmarksFromFolderSorted builds; those have an empty
     * url and the folder name as title.
     */
    private boolean mIsFolder;

    public HistoryItem(@NonNull String url, @NonNull String title) {
        mUrl = url;
        mTitle = title;
    }

    @NonNull
    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public String getTitle() {
        return mTitle;
    }

    /**
     * Null maps to "", which keeps the non-null promise of getTitle.
     */
    public void setTitle(@Nullable String title) {
        mTitle = title == null ? "" : title;
    }

    @NonNull
    public String getFolder() {
        return mFolder;
    }

    public void setFolder(@Nullable String folder) {
        // Null maps to the root folder "".
        mFolder = folder == null ? "" : folder;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public boolean isFolder() {
        return mIsFolder;
    }

    public void setIsFolder(boolean isFolder) {
        mIsFolder = isFolder;
    }
}
