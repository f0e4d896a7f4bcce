package com.garralia.epcbrowser.browser.bookmark;

/**
 * UI state for the bookmark list.
 * The current folder is null while the root folder is shown.
 */

public class BookmarkUiModel {

    private String mCurrentFolder;

    /**
     * Passing null returns the list to the root folder, because isRootFolder only checks for null.
     */
    public void setCurrentFolder(String folder) {
        mCurrentFolder = folder;
    }

    public boolean isRootFolder() {
        return mCurrentFolder == null;
    }

    public String getCurrentFolder() {
        return mCurrentFolder;
    }

}
