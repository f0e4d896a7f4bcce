/*
 * The callbacks that the presenter, the tab views, the drawers and the dialogs use to drive the
 * browser screen without depending on the Activity itself. loadUrl always acts on the current tab,
 * and the handle methods let the drawers refresh what the screen shows after bookmarks or history
 * change.
 */
package com.garralia.epcbrowser.browser;

import androidx.annotation.NonNull;

import com.garralia.epcbrowser.database.HistoryItem;
import com.garralia.epcbrowser.view.LightningView;

/**
 * The browser screen as its presenter, its tabs, drawers and dialogs see it.
 */
public interface BrowserView {

    @NonNull TabsManager getTabModel();

    /**
     * Shows the tab, which the presenter has just made current, in the page area.
     */
    void setTabView(@NonNull LightningView tab);

    /**
     * A tab was added or closed, or its URL, title or icon changed.
     */
    void tabChanged(@NonNull LightningView tab);

    /**
     * A page finished loading with this title.
     */
    void updateHistory(@NonNull String title, @NonNull String url);

    /**
     * Loads the URL in the current tab.
     */
    void loadUrl(@NonNull String url);

    void openInNewTab(@NonNull String url);

    void newTabButtonClicked();

    /**
     * Positions are indexes into the TabsManager list.
     */
    void tabClicked(int position);

    void tabCloseClicked(int position);

    void onBackButtonPressed();

    void onForwardButtonPressed();

    void onHomeButtonPressed();

    /**
     * The bookmarks changed (one added or removed from the drawer).
     */
    void handleBookmarksChange();

    void handleBookmarkDeleted(@NonNull HistoryItem item);

    void handleHistoryChange();

    void closeDrawers();
}
