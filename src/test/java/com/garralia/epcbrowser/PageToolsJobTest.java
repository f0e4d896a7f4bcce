/*
 * Tests the page tools on a served article in one tab. They cover find in page with its match
 * counter and reader mode on readable and unreadable pages. They also cover the desktop-site
 * toggle, ad blocking both at request level and in the ad blocker itself, and the dialog shown
 * when the network drops. Views are reached by id through Host, and the tab's WebView is taken as
 * the first child of the content frame.
 */
package com.garralia.epcbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.garralia.epcbrowser.adblock.AdBlocker;
import com.garralia.epcbrowser.browser.activity.BrowserActivity;
import com.garralia.epcbrowser.run.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** Job 8: find in page, reader mode, desktop site, ad blocking and the no-internet dialog. */
@RunWith(RobolectricTestRunner.class)
public class PageToolsJobTest extends BrowserTestBase {
    /**
     * The article's title, which visit waits for and reader mode must show.
     */
    private static final String TITLE = "How the river town kept its bridge";

    private Host openArticle() {
        Host host = openBrowser();
        visit(host, server.url("pages/article.html"), TITLE);
        return host;
    }

    private static WebView page(Host host) {
        // Takes the content frame's first child as the current tab's WebView; with an empty frame
        // this returns null.
        return (WebView) ((ViewGroup) host.find("contentFrame")).getChildAt(0);
    }

    @Test
    public void findStepsThroughThePageMatchesAndQuits() {
        Host host = openArticle();
        ((BrowserActivity) host.current()).findInPage();
        host.type("search_query", "Bridge");
        // The counter reads current/total: the article has four matches for Bridge, and the first
        // is selected as soon as it is typed.
        assertEquals("1/4", host.text("search_count"));
        host.tap("button_next");
        host.tap("button_next");
        // Two steps forward from 1 reach 3; one step back reaches 2.
        assertEquals("3/4", host.text("search_count"));
        host.tap("button_back");
        assertEquals("2/4", host.text("search_count"));
        host.type("search_query", "ferry");
        // A word with no match shows 0/0.
        assertEquals("0/0", host.text("search_count"));
        host.tap("button_quit");
        assertFalse(host.shows("search_query"));
    }

    @Test
    public void readerModeShowsTheArticleTextOrSaysItCannot() {
        Host host = openArticle();
        host.drawer("end");
        host.tap("action_reading");
        assertEquals(TITLE, host.text("textViewTitle"));
        String body = host.text("textViewBody");
        assertTrue(body.startsWith("For a hundred years") && body.endsWith("turned back from the bridge."));
        // Ad and photo captions are left out of the extracted body.
        assertFalse(body.contains("Advertisement") || body.contains("Photos"));
        host.back();

        // A page with nothing to extract and a page that fails to load both give the same
        // unreadable title.
        for (String unreadable : new String[]{"pages/photos.html", "pages/missing.html"}) {
            visit(host, server.url(unreadable), "Photos");
            host.drawer("end");
            host.tap("action_reading");
            assertEquals(app.getString(R.string.reader_unreadable), host.text("textViewTitle"));
            host.back();
        }
    }

    @Test
    public void desktopSiteSwitchesTheTabsUserAgentAndReloads() {
        Host host = openArticle();
        WebView web = page(host);
        String mobile = web.getSettings().getUserAgentString();
        host.drawer("end");
        host.tap("action_toggle_desktop");
        // Desktop mode drops the Mobile token from this tab's user agent.
        assertFalse(web.getSettings().getUserAgentString().contains("Mobile"));
        assertTrue(host.find("icon_desktop").isActivated());
        // Each toggle reloads the page once, so the count goes to 1 and then to 2.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        host.tap("action_toggle_desktop");
        // Switching back restores the exact earlier user agent string.
        assertEquals(mobile, web.getSettings().getUserAgentString());
        assertFalse(host.find("icon_desktop").isActivated());
        assertEquals(2, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void adHostsGetAnEmptyAnswerWhileBlockingIsOn() throws IOException {
        Host host = openArticle();
        // A blocked host gets an empty response body; a null response means the request is not
        // intercepted and loads normally.
        assertEquals(0, host.request("http://ads.doubleclick.net/banner.js").getData().available());
        assertNull(host.request(server.url("pages/photos.html")));

        host.tap("settingBtn");
        host.tap("=" + app.getString(R.string.settings));
        host.tap("settings_general");
        host.tap("=" + app.getString(R.string.block_ads));
        host.back();
        host.back();
        // With blocking turned off in general settings, the ad host is no longer intercepted
        // either.
        assertNull(host.request("http://ads.doubleclick.net/banner.js"));
    }

    @Test
    public void anAdHostIsAListedHostOrOneOfItsSubdomains() {
        AdBlocker blocker = BrowserApp.getAppComponent().provideAssetsAdBlocker();
        assertTrue(blocker.isAd("https://doubleclick.net/pixel.gif"));
        // Matching is by host, ignores case, and covers subdomains at any depth.
        assertTrue(blocker.isAd("http://stats.g.DoubleClick.net/pixel.gif"));
        // A host that only ends in the same letters, a listed name followed by more labels, or the
        // name in the path does not count; text that is not a URL is never an ad.
        assertFalse(blocker.isAd("http://notdoubleclick.net/"));
        assertFalse(blocker.isAd("http://doubleclick.net.example/"));
        assertFalse(blocker.isAd("http://example.com/doubleclick.net"));
        assertFalse(blocker.isAd("not a url"));
    }

    @Test
    public void theNoInternetDialogComesAndGoesWithTheNetworkAndRetryReloads() {
        Host host = openArticle();
        host.network(false);
        // Losing the network while a page is shown raises the dialog.
        assertTrue(host.shows("submitDialog"));
        host.tap("cancelDialog");
        assertFalse(host.shows("submitDialog"));

        // The network must come back and drop again for the dialog to show a second time.
        host.network(true);
        host.network(false);
        host.tap("submitDialog");
        assertFalse(host.shows("submitDialog"));
        // Retry closes the dialog and reloads the current page once.
        assertEquals(1, shadowOf(page(host)).getReloadInvocations());

        host.network(true);
        host.network(false);
        host.network(true);
        // The dialog closes by itself when the network returns.
        assertFalse(host.shows("submitDialog"));
    }
}
