/*
 * Tests the home dashboard. The shortcut and deals rows come from the server and open their links.
 * A bookmark made from the end drawer appears on the bookmarks card, which stays hidden while
 * there are none. The top section hides and shows again, exit closes the activity, and a banner
 * AdView sits in the ad container. names reads the label of each row in a list.
 */
package com.garralia.epcbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.garralia.epcbrowser.run.Host;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 2 (issue 15): the home dashboard's shortcuts from the server, the bookmarks card, hide and show, exit, the banner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // the start driver's phone: the bookmarks card shows without scrolling
public class HomeJobTest extends BrowserTestBase {

    @Test
    public void shortcutsOpenTheirLinksTheCardListsBookmarksAndTheSectionFolds() {
        Host host = openBrowser();
        assertEquals(Arrays.asList("Town news", "Photos", "Mail", "Maps"), names(host, "topIconsView"));
        assertEquals(Arrays.asList("Weekly deals", "Travel offers"), names(host, "dealsAndOffersView"));
        assertTrue(((ViewGroup) host.find("adContiner")).getChildAt(0) instanceof AdView);
        // With no bookmarks yet the card is hidden.
        assertFalse(host.shows("cardbook"));

        host.tap("=Photos");
        assertEquals(server.url("pages/photos.html"), shownUrl(host));
        host.page("Holiday photos");
        host.drawer("end");
        host.tap("action_add_bookmark");
        host.tap("homeBtn");
        // Back home, the card appears and lists the page by the title its load reported.
        assertEquals(Arrays.asList("Holiday photos"), names(host, "bookmarkrecl"));
        host.tap("=Weekly deals");
        assertEquals(server.url("pages/deals.html"), shownUrl(host));
        host.tap("homeBtn");
        host.tap("=Holiday photos");
        assertEquals(server.url("pages/photos.html"), shownUrl(host));

        host.tap("homeBtn");
        host.tap("hideTxt");
        // Hiding removes both the shortcuts and the hide button itself. showTxt brings all four
        // shortcuts back.
        assertFalse(host.shows("topIconsView") || host.shows("hideTxt"));
        host.tap("showTxt");
        assertEquals(4, names(host, "topIconsView").size());
        host.tap("exitApp");
        // After exit no activity is current.
        assertNull(host.current());
    }

    private static List<String> names(Host host, String list) {
        ViewGroup rows = (ViewGroup) host.find(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Reads each child row's label, so only rows the list has laid out are counted.
            out.add(((TextView) rows.getChildAt(i).findViewById(R.id.homeName)).getText().toString());
        }
        return out;
    }
}
