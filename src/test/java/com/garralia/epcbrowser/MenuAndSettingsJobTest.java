/*
 * Exercises the browser's bottom menu and its settings pages. A shared helper opens the menu and
 * picks an item by its text. One test checks that each item lands on its page. Another changes the
 * search engine and clears history before searching. A third round-trips bookmarks through export
 * and import, using the bookmark database directly for setup and for the final check.
 */
package com.garralia.epcbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.anthonycr.bonsai.SingleOnSubscribe;
import com.garralia.epcbrowser.browser.activity.BrowserActivity;
import com.garralia.epcbrowser.constant.BookmarkPage;
import com.garralia.epcbrowser.constant.DownloadsPage;
import com.garralia.epcbrowser.constant.HistoryPage;
import com.garralia.epcbrowser.database.HistoryItem;
import com.garralia.epcbrowser.database.bookmark.BookmarkDatabase;
import com.garralia.epcbrowser.run.Host;
import com.garralia.epcbrowser.settings.activity.ThemableSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 9: the bottom menu's items and the settings pages. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndSettingsJobTest extends BrowserTestBase {

    @Test
    public void eachMenuItemReachesItsJob() {
        Host host = openBrowser();
        visit(host, "menu.example", "Menu");
        menu(host, R.string.new_tab);
        // The new tab is counted through the tab model: the one visited tab plus the new one gives
        // 2.
        assertEquals(2, ((BrowserActivity) host.current()).getTabModel().size());
        menu(host, R.string.bookmarks);
        assertTrue(BookmarkPage.isBookmarkUrl(shownUrl(host)));
        menu(host, R.string.history);
        assertTrue(HistoryPage.isHistoryUrl(shownUrl(host)));
        menu(host, R.string.downloads);
        assertTrue(shownUrl(host).endsWith("/" + DownloadsPage.FILENAME));
        menu(host, R.string.find_in_page);
        assertTrue(host.shows("search_query"));
        menu(host, R.string.settings);
        assertTrue(host.current() instanceof ThemableSettingsActivity);
    }

    @Test
    public void theChosenEngineSearchesNextAndClearingHistoryEmptiesIt() {
        Host host = openBrowser();
        visit(host, "first.example", "First");
        menu(host, R.string.settings);
        host.tap("settings_general");
        // Entries with a leading = are picked by their shown text rather than an id, so they
        // depend on the string resources and the engine's display name.
        host.tap("=" + app.getString(R.string.search_engine));
        host.tap("=Bing");
        host.back();
        host.tap("settings_privacy");
        host.tap("=" + app.getString(R.string.clear_history));
        // Clearing takes effect at once; the check runs while the privacy page is still open.
        assertTrue(HistoryJobTest.visits(app).isEmpty());
        host.back();
        // The two backs leave privacy settings and then the settings screen, so the next visit
        // happens in the browser.
        host.back();

        visit(host, "river bridge", "Search");
        // Input that is not an address goes to the chosen engine with the space encoded: river
        // bridge becomes q=river%20bridge.
        assertEquals("https://www.bing.com/search?q=river%20bridge", shownUrl(host));
    }

    @Test
    public void exportedBookmarksComeBackOnImportWithoutDuplicates() {
        BookmarkDatabase model = new BookmarkDatabase(app);
        HistoryItem inFolder = new HistoryItem("http://news.example", "Daily News");
        inFolder.setFolder("Reading");
        // These two rows are what the export will later write, one inside a folder and one
        // without.
        model.addBookmarkIfNotExists(inFolder).subscribe();
        model.addBookmarkIfNotExists(new HistoryItem("http://shop.example", "Shop")).subscribe();
        Host host = openBrowser();
        menu(host, R.string.settings);
        host.tap("settings_bookmarks");
        host.tap("=" + app.getString(R.string.import_bookmarks));
        // Before any export there is no file to read, so the import fails and reports it in a
        // snackbar.
        assertTrue(host.text("snackbar_text").startsWith("Could not read"));

        host.tap("=" + app.getString(R.string.export_bookmarks));
        // Deleting one bookmark after the export means the import must restore it and skip the one
        // still present.
        model.deleteBookmark("http://news.example").subscribe();
        host.tap("=" + app.getString(R.string.import_bookmarks));
        List<String> saved = new ArrayList<>();
        model.getAllBookmarks().subscribe(new SingleOnSubscribe<List<HistoryItem>>() {
            @Override
            public void onItem(List<HistoryItem> items) {
                // A bookmark with no folder yields an empty folder name, hence the leading slash
                // in /Shop.
                for (HistoryItem item : items) saved.add(item.getFolder() + "/" + item.getTitle() + " " + item.getUrl());
            }
        });
        // Exactly two rows show the surviving bookmark was not added twice; the order is the one
        // getAllBookmarks returns.
        assertEquals(List.of("/Shop http://shop.example", "Reading/Daily News http://news.example"), saved);
    }

    /** Opens the bottom menu and taps the item; the menu closes. */
    private void menu(Host host, int item) {
        host.tap("settingBtn");
        host.tap("=" + app.getString(item));
        // The menu counts as closed when the tap either left the browser activity or the bottom
        // grid is no longer shown.
        assertFalse(host.current() instanceof BrowserActivity && host.shows("buttomGridView"));
    }
}
