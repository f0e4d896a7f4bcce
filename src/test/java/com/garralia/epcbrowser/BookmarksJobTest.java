/*
 * Tests bookmarks through the end drawer and the database together. Starring a page switches the
 * star's label between bookmark_page and bookmarked, tapping a drawer entry loads it, and the
 * long-press dialog deletes it. The folder test puts bookmarks into BookmarkDatabase before
 * opening the browser, walks into and out of a folder with back, then checks the order on the
 * generated bookmark page. The bookmarks helper reads the database directly to confirm what the
 * screens did.
 */
package com.garralia.epcbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.anthonycr.bonsai.SingleOnSubscribe;
import com.garralia.epcbrowser.browser.activity.BrowserActivity;
import com.garralia.epcbrowser.database.HistoryItem;
import com.garralia.epcbrowser.database.bookmark.BookmarkDatabase;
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

/** Job 5: the star saves the page, the drawer lists and opens bookmarks in folders, the dialog deletes one. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksJobTest extends BrowserTestBase {

    @Test
    public void starOpenAndDelete() {
        Host host = openBrowser();
        visit(host, "alpha.example", "Alpha");
        host.drawer("end");
        host.tap("action_add_bookmark");
        assertEquals(app.getString(R.string.bookmarked), host.text("text_star"));
        assertEquals("Alpha", host.text("textBookmark"));
        host.tap("homeBtn");
        host.drawer("end");
        assertEquals(app.getString(R.string.bookmark_page), host.text("text_star"));
        // Starring on the home screen adds nothing; the count stays at the one Alpha bookmark.
        host.tap("action_add_bookmark");
        assertEquals(1, bookmarks(null).size());

        visit(host, "beta.example", "Beta");
        host.drawer("end");
        assertEquals(app.getString(R.string.bookmark_page), host.text("text_star"));
        host.tap("=Alpha");
        assertEquals("http://alpha.example", shownUrl(host));

        host.drawer("end");
        // Back on Alpha the label reads bookmarked again, so it follows the loaded URL and not the
        // last action.
        assertEquals(app.getString(R.string.bookmarked), host.text("text_star"));
        host.longPress("textBookmark");
        host.tap("=" + app.getString(R.string.delete_bookmark));
        assertEquals(app.getString(R.string.bookmark_page), host.text("text_star"));
        assertTrue(bookmarks(null).isEmpty());
    }

    @Test
    public void foldersAreEnteredAndLeftAndThePageListsThem() throws IOException {
        BookmarkDatabase model = new BookmarkDatabase(app);
        HistoryItem inFolder = new HistoryItem("http://news.example", "Daily News");
        inFolder.setFolder("Reading");
        // subscribe runs the insert. Both bookmarks are stored before openBrowser, so the drawer
        // lists them the first time it opens.
        model.addBookmarkIfNotExists(inFolder).subscribe();
        model.addBookmarkIfNotExists(new HistoryItem("http://shop.example", "Shop")).subscribe();
        Host host = openBrowser();

        host.drawer("end");
        // Reading, the folder, is listed before Shop, the bookmark outside any folder.
        assertEquals("Reading", host.text("textBookmark#1"));
        assertEquals("Shop", host.text("textBookmark#2"));
        host.tap("=Reading");
        assertEquals("Daily News", host.text("textBookmark"));
        // The first back leaves the folder for the top level, and the second closes the drawer, so
        // no entry is on screen.
        host.back();
        assertEquals("Reading", host.text("textBookmark#1"));
        host.back();
        assertFalse(host.screen().contains("textBookmark"));

        ((BrowserActivity) host.current()).openBookmarkPage();
        // The bookmark page is a local file read through the tab's URL. Shop comes before Reading,
        // and the folder's Daily News follows its heading.
        String page = new String(Files.readAllBytes(Paths.get(URI.create(shownUrl(host)))), "UTF-8");
        assertTrue(page.indexOf("Shop") < page.indexOf("Reading") && page.indexOf("Reading") < page.indexOf("Daily News"));
    }

    /**
     * Collects the bookmarks for a folder, or for null as both calls here pass. The list is
     * returned right after subscribe, so it holds the items only if they arrived during that call.
     */
    private List<HistoryItem> bookmarks(String folder) {
        List<HistoryItem> out = new ArrayList<>();
        new BookmarkDatabase(app).getBookmarksFromFolderSorted(folder).subscribe(new SingleOnSubscribe<List<HistoryItem>>() {
            @Override
            public void onItem(List<HistoryItem> items) {
                out.addAll(items);
            }
        });
        return out;
    }
}
