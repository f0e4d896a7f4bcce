/*
 * Tests the games screen opened from the home dashboard's gameLayout. The first test checks the
 * default tab's list and that the top slider moves by itself. It also checks that a tapped game
 * opens PlayGameActivity, titled with the game's name and loading its play URL, and that with the
 * network off the screen still lists the games loaded earlier. The second test checks the Puzzle
 * and Arcade tabs' lists. listed reads the names from the visible tab's list.
 */
package com.garralia.epcbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garralia.epcbrowser.game.activity.GameActivity;
import com.garralia.epcbrowser.game.activity.PlayGameActivity;
import com.garralia.epcbrowser.news.adapter.FragmentViewPagerAdapter;
import com.garralia.epcbrowser.run.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 15: the games screen from the home dashboard: category tabs, the slider, playing a game, the cached catalogue. */
@RunWith(RobolectricTestRunner.class)
public class GamesJobTest extends BrowserTestBase {

    @Test
    public void playingAGameFromTheHomeScreen() {
        Host host = openGames();
        assertEquals(Arrays.asList("Rocket Run", "Ninja Leap", "Tank Duel"), listed(host));
        ViewPager slider = (ViewPager) host.find("vp_slider_top_game");
        int shown = slider.getCurrentItem();
        // At least one automatic slide must happen within 2.5 seconds. Only a change of page is
        // checked, not its direction.
        host.waitMs(2500);
        assertNotEquals(shown, slider.getCurrentItem());

        host.tap("=Tank Duel");
        assertTrue(host.current() instanceof PlayGameActivity);
        assertEquals("Tank Duel", host.current().getTitle().toString());
        assertEquals(server.url("games/play/tank-duel"), shadowOf((WebView) host.find("appsView")).getLastLoadedUrl());

        // Two backs leave the game and the games screen for home. The network is cut before the
        // screen reopens, so the same three names must come without a fetch.
        host.back();
        host.back();
        host.network(false);
        host.tap("gameLayout");
        assertEquals(Arrays.asList("Rocket Run", "Ninja Leap", "Tank Duel"), listed(host));
    }

    /** A tab lists the games whose first category it is (Word Hunt: Puzzle then Action; Quiz Night: no tab). */
    @Test
    public void eachTabListsTheGamesOfItsCategory() {
        Host host = openGames();
        host.tap("=Puzzle");
        assertEquals(Arrays.asList("Block Fit", "Word Hunt"), listed(host));
        host.tap("=Arcade");
        assertEquals(Arrays.asList("Brick Breaker", "Pinball Party"), listed(host));
    }

    private static Host openGames() {
        Host host = openBrowser();
        host.tap("gameLayout");
        assertTrue(host.current() instanceof GameActivity);
        return host;
    }

    /** The game names the shown tab lists. */
    private static List<String> listed(Host host) {
        ViewPager pager = (ViewPager) host.find("activity_main_view_pager");
        // Takes the fragment for the pager's current page from the adapter. requireView throws if
        // that fragment has no view yet.
        RecyclerView list = ((FragmentViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .requireView().findViewById(R.id.idRecyclerViewGame);
        List<String> names = new ArrayList<>();
        // Reads only the rows the list has as children, so a list longer than the screen would
        // come back cut short.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.appName)).getText().toString());
        }
        return names;
    }
}
