/*
 * Covers the news feature reached from the home screen. A helper opens it the first time, which
 * routes through the language chooser before the news list appears. The tests read story titles
 * and counts from the list and open a story in a WebView. They feed the story page's client a
 * simulated link tap and page in more stories by scrolling. They also switch language in the news
 * settings and read the kept list with the network off and the server stopped.
 */
package com.garralia.epcbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralia.epcbrowser.news.activity.NewsActivity;
import com.garralia.epcbrowser.news.activity.NewsInDetails;
import com.garralia.epcbrowser.news.activity.NewsLanguageActivity;
import com.garralia.epcbrowser.run.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/** Job 16: the news from the home dashboard: the language chosen first, category tabs, paging, an item, settings, offline. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobTest extends BrowserTestBase {

    @Test
    public void readingTheNewsFromTheHomeScreen() {
        Host host = openNewsChoosing("English");
        assertEquals("Monsoon arrives early in Kerala", host.text("adapter_news_title_tv"));
        // The first page holds 15 stories.
        assertEquals(15, shownStories(host));

        host.tap("adapter_news_iv");
        assertTrue(host.current() instanceof NewsInDetails);
        WebView page = (WebView) host.find("activity_news_details_webview");
        // The story URL carries country, language, category and index, so the English choice shows
        // up as en in the path.
        String story = server.url("news/story/IN/en/top/0");
        assertEquals(story, shadowOf(page).getLastLoadedUrl());
        // a mail link in the story goes to the mail app only
        host.takeEvents();
        // Returning true means the WebView does not load the link itself; the intent goes outside
        // the app instead.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link("mailto:desk@news.example")));
        host.settle();
        // The page is still on the story after the mail link.
        assertEquals(story, shadowOf(page).getLastLoadedUrl());
        assertEquals(Collections.singletonList("outside the app: android.intent.action.SENDTO mailto:desk@news.example"),
                host.takeEvents());

        // the list asks for 10 more once it is scrolled to its bottom
        host.back();
        host.scroll("fragment_news_rv");
        // 15 plus the next page gives 18, so only three more stories were returned.
        assertEquals(18, shownStories(host));
    }

    /** The language set in the news settings is used by the next load; offline, a tab shows the 15 stories it kept. */
    @Test
    public void theLanguageSettingAndTheOfflineCache() {
        Host host = openNewsChoosing("Hindi");
        assertEquals("Kerala mein monsoon jaldi pahuncha", host.text("adapter_news_title_tv"));
        host.tap("=News language");
        // The settings screen shows the language chosen at first open.
        assertEquals("Hindi", host.text("activity_setting_current_lang_tv"));
        host.tap("activity_setting_change_lang_tv");
        host.tap("=English");
        assertEquals("English", host.text("activity_setting_current_lang_tv"));
        host.back();
        // The two backs leave the settings and the news list for the home screen, so the next tap
        // loads with the new language.
        host.back();
        host.tap("newsLayout");
        assertEquals("Monsoon arrives early in Kerala", host.text("adapter_news_title_tv"));

        host.back();
        // With the network off, the news tab falls back to the stories kept from the last online
        // load.
        host.network(false);
        host.tap("newsLayout");
        assertEquals("Monsoon arrives early in Kerala", host.text("adapter_news_title_tv"));
        assertEquals(15, shownStories(host));
        // more is asked for at the bottom; a request that fails leaves the list as it is
        server.stop();
        host.scroll("fragment_news_rv");
        assertEquals(15, shownStories(host));
    }

    /** Opens the news from home the first time, choosing the language on the way. */
    private static Host openNewsChoosing(String language) {
        Host host = openBrowser();
        // The first tap opens the language chooser; once done returns home, a second tap opens the
        // list itself.
        host.tap("newsLayout");
        assertTrue(host.current() instanceof NewsLanguageActivity);
        host.tap("=" + language);
        host.tap("btn_done");
        assertTrue(host.current() instanceof MainActivity);
        host.tap("newsLayout");
        assertTrue(host.current() instanceof NewsActivity);
        return host;
    }

    private static int shownStories(Host host) {
        // The adapter's item count is every story loaded, not only those on screen.
        return ((RecyclerView) host.find("fragment_news_rv")).getAdapter().getItemCount();
    }

    /** The request a tap on a link in the page makes. */
    private static WebResourceRequest link(String url) {
        // Shaped like a user tap on a main-frame link: GET, with a gesture, not a redirect, and
        // with no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
