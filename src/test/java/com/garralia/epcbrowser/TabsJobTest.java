/*
 * Tests the tabs drawer on the main browser screen. New tabs open on a start page file in app
 * storage, and tabs are listed by title and favicon, with #n picking the nth row. Closing tabs
 * moves the current tab and never leaves the browser with no tab.
 */
package com.garralia.epcbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.garralia.epcbrowser.browser.TabsManager;
import com.garralia.epcbrowser.constant.StartPage;
import com.garralia.epcbrowser.run.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Job 4: the tabs drawer opens, switches and closes tabs; a new tab shows the start page; tabs keep their icons. */
@RunWith(RobolectricTestRunner.class)
public class TabsJobTest extends BrowserTestBase {

    @Test
    public void newTabSwitchBackAndClose() throws IOException {
        Host host = openBrowser();
        visit(host, "example.com", "Example Domain");

        host.drawer("start");
        host.tap("new_tab_button");
        // A new tab loads the start page file from app storage.
        assertTrue(shownUrl(host).endsWith("/" + StartPage.FILENAME));
        String startPage = new String(Files.readAllBytes(new File(app.getFilesDir(), StartPage.FILENAME).toPath()), "UTF-8");
        // The start page embeds the default search engine's query URL.
        assertTrue(startPage.contains("https://www.google.com/search?q="));
        visit(host, "example.org", "Example Org");

        host.drawer("start");
        assertEquals("Example Domain", host.text("textTab#1"));
        assertEquals("Example Org", host.text("textTab#2"));
        assertTrue(((ImageView) host.find("faviconTab#1")).getDrawable() instanceof BitmapDrawable);
        // Favicons are kept per host as PNG files in the cache directory.
        assertTrue(new File(app.getCacheDir(), "favicons/example.com.png").exists());

        host.tap("textTab#1");
        assertEquals("http://example.com", shownUrl(host));
        // Switching tabs updates both the page and the address bar.
        assertEquals("http://example.com", host.text("search"));

        host.drawer("start");
        host.tap("deleteAction#1");
        // Closing the current first tab moves to the one that remains.
        assertEquals("http://example.org", shownUrl(host));
        assertEquals("Example Org", host.text("textTab"));
    }

    @Test
    public void closingKeepsOrMovesTheCurrentTabAndNeverLeavesNone() {
        Host host = openBrowser();
        visit(host, "a.example", "A");
        TabsManager tabs = ((MainActivity) host.current()).getTabModel();
        host.drawer("start");
        host.tap("new_tab_button");
        visit(host, "b.example", "B");
        host.drawer("start");
        host.tap("new_tab_button");
        visit(host, "c.example", "C");

        host.drawer("start");
        host.tap("textTab#2");
        host.drawer("start");
        // With B current, closing A keeps B current.
        host.tap("deleteAction#1");
        assertEquals("http://b.example", shownUrl(host));

        // The drawer is still open; #2 is now C, so B stays current and only one tab remains.
        host.tap("deleteAction#2");
        assertEquals("http://b.example", shownUrl(host));
        assertEquals(1, tabs.size());

        // Closing the last tab replaces it with a fresh start-page tab, so the count stays at 1.
        host.tap("deleteAction");
        assertEquals(1, tabs.size());
        assertTrue(shownUrl(host).endsWith("/" + StartPage.FILENAME));
    }
}
