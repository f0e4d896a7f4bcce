/*
 * Tests history from three sides: the generated history page, the search box's suggestions, and
 * HistoryDatabase directly. Visits are made through the search box and the page is read as a file
 * through the tab's URL. Deletions go through the long-press menu and the clear button.
 * Suggestions mix history with bookmarks and lose the history entries once it is cleared. visits
 * is also used by BrowseJobTest to read the stored history.
 */
package com.garralia.epcbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.anthonycr.bonsai.SingleOnSubscribe;
import com.garralia.epcbrowser.browser.activity.BrowserActivity;
import com.garralia.epcbrowser.database.HistoryItem;
import com.garralia.epcbrowser.database.bookmark.BookmarkDatabase;
import com.garralia.epcbrowser.database.history.HistoryDatabase;
import com.garralia.epcbrowser.run.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Job 6: the history page, deleting one visit or all, and the search box's suggestions. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest extends BrowserTestBase {

    @Test
    public void theHistoryPageListsVisitsNewestFirstAndDeletes() throws IOException {
        Host host = openBrowser();
        visit(host, "one.example", "First page");
        visit(host, "two.example", "Second page");
        visit(host, "three.example", "Third page");

        ((BrowserActivity) host.current()).openHistoryPage();
        String page = pageText(host);
        // Newest first: Third before Second before First.
        assertTrue(page.indexOf("Third page") < page.indexOf("Second page"));
        assertTrue(page.indexOf("Second page") < page.indexOf("First page"));
        assertTrue(host.find("clearHistoryBtn").isShown());
        // Reports the history page as loaded, as visit does for typed pages, before its links are
        // long-pressed.
        host.page("History");

        host.longPressLink("http://two.example");
        host.tap("=" + app.getString(R.string.delete_from_history));
        // The page is read again after the deletion, and the other entries remain.
        page = pageText(host);
        assertFalse(page.contains("Second page"));
        assertTrue(page.contains("Third page"));

        host.tap("clearHistoryBtn");
        assertTrue(pageText(host).contains(app.getString(R.string.no_history)));
        // Clearing empties the database as well as the page.
        assertTrue(visits(app).isEmpty());
    }

    @Test
    public void historyAndBookmarksAreSuggestedAndAPickLoads() {
        new BookmarkDatabase(app).addBookmarkIfNotExists(new HistoryItem("http://blog.example.net", "Example Blog")).subscribe();
        Host host = openBrowser();
        visit(host, "example.com", "Example Domain");

        // "xampl" matches both the visited example.com and the bookmarked blog, so both appear as
        // suggestions.
        host.type("search", "xampl");
        host.find("=Example Blog");
        host.tap("=Example Domain");
        assertEquals("http://example.com", shownUrl(host));

        ((BrowserActivity) host.current()).openHistoryPage();
        host.tap("clearHistoryBtn");
        host.type("search", "xampl");
        host.find("=Example Blog");
        // After clearing, only the bookmark is still suggested.
        assertTrue(host.screen().contains("Example Blog") && !host.screen().contains("Example Domain"));
    }

    @Test
    public void aRepeatVisitMovesUpAndOnlyTheLastHundredAreListed() {
        HistoryDatabase history = new HistoryDatabase(app);
        // Trace: sites 0 to 100 make 101 visits. Visiting site0 again moves it to the top under
        // its new title, so newest first the list is site0, site100, and so on down to site1. That
        // is 101 entries cut to 100, so site1 drops and site2 is last.
        for (int i = 0; i < 101; i++) {
            history.visitHistoryItem("http://site" + i + ".example", "Site " + i).subscribe();
        }
        history.visitHistoryItem("http://site0.example", "Site zero").subscribe();

        List<HistoryItem> items = visits(app);
        assertEquals(100, items.size());
        assertEquals("Site zero", items.get(0).getTitle());
        assertEquals("Site 100", items.get(1).getTitle());
        assertEquals("http://site2.example", items.get(99).getUrl());
    }

    /** The last hundred visits, newest first, as the history model lists them. */
    static List<HistoryItem> visits(Application app) {
        // Like the bookmark helper, the list holds the items only if subscribe delivered them
        // before returning.
        List<HistoryItem> out = new ArrayList<>();
        new HistoryDatabase(app).lastHundredVisitedHistoryItems().subscribe(new SingleOnSubscribe<List<HistoryItem>>() {
            @Override
            public void onItem(List<HistoryItem> items) {
                out.addAll(items);
            }
        });
        return out;
    }

    private static String pageText(Host host) throws IOException {
        // The page's URL is a file URI, read as UTF-8 text.
        return new String(Files.readAllBytes(Paths.get(URI.create(shownUrl(host)))), "UTF-8");
    }
}
