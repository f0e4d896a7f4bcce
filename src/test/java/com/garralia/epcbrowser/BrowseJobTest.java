/*
 * Tests the search box and tab navigation. With search choice 2 saved before launch, the home
 * screen names DuckDuckGo; host names load directly and words go to its query URL. The toolbar's
 * back and forward move through the tab's pages, and forward from home returns to the page shown
 * before. Links sent by VIEW intents are checked for reuse of the blank tab, and
 * UrlUtils.smartUrlFilter is checked on its own.
 */
package com.garralia.epcbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.run.Host;
import com.garralia.epcbrowser.utils.UrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the search box loads a URL or the engine's search in the current tab; back, forward, home; links. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobTest extends BrowserTestBase {

    @Test
    public void typedUrlsAndWordsLoadAndTheTabMovesBackAndForward() {
        new PreferenceManager(app).setSearchChoice(2);
        Host host = openBrowser();
        assertTrue(host.find("homeLayout").isShown());
        assertEquals("DuckDuckGo", host.find("ivGoogle").getContentDescription());

        visit(host, "example.com", "Example Domain");
        assertEquals("http://example.com", shownUrl(host));
        assertEquals("Example Domain", HistoryJobTest.visits(app).get(0).getTitle());

        visit(host, "cheap flights", "cheap flights - Search");
        // The space in the typed words is encoded as %20.
        assertEquals("https://duckduckgo.com/?q=cheap%20flights", shownUrl(host));

        host.tap("backBtn");
        assertEquals("http://example.com", shownUrl(host));
        host.tap("forwardBtn");
        assertEquals("https://duckduckgo.com/?q=cheap%20flights", shownUrl(host));

        host.tap("homeBtn");
        assertTrue(host.find("homeLayout").isShown());
        // Going home does not add a page, so forward from home brings back the page last shown.
        host.tap("forwardBtn");
        assertEquals("https://duckduckgo.com/?q=cheap%20flights", shownUrl(host));
    }

    @Test
    public void linksFromOtherAppsOpenInTheBlankTabElseInANewOne() {
        Host host = openBrowser();
        // The first link goes into the launch tab, which is still blank, so there is still one
        // tab.
        host.current().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/a")));
        host.settle();
        assertEquals("https://example.org/a", shownUrl(host));
        assertEquals(1, ((MainActivity) host.current()).getTabModel().size());

        // Now that the only tab is in use, the second link opens a second tab.
        host.current().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/b")));
        host.settle();
        assertEquals("https://example.org/b", shownUrl(host));
        assertEquals(2, ((MainActivity) host.current()).getTabModel().size());
    }

    @Test
    public void textIsAUrlOrWordsToSearch() {
        String search = "https://search.test/?q=";
        assertEquals("http://example.com/a?b=1", UrlUtils.smartUrlFilter(" example.com/a?b=1 ", search));
        assertEquals("https://example.com", UrlUtils.smartUrlFilter("https://example.com", search));
        assertEquals("http://127.0.0.1:8080/x", UrlUtils.smartUrlFilter("127.0.0.1:8080/x", search));
        assertEquals("about:blank", UrlUtils.smartUrlFilter("about:blank", search));
        assertEquals(search + "example.com%20pricing", UrlUtils.smartUrlFilter("example.com pricing", search));
        assertEquals(search + "weather", UrlUtils.smartUrlFilter("weather", search));
    }
}
