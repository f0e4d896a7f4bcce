/*
 * Drives the browser under Robolectric to check the home screen's timer row. Visiting a page
 * starts a countdown, which turns into a Claim button that adds its points only once, and a
 * relaunch resumes the countdown where it stopped. Each test logs in through Accounts.loggedIn,
 * visits pages with the base class's visit, moves time on with Host.waitMs and reads views by id.
 */
package com.garralia.epcbrowser;

import static com.garralia.epcbrowser.Accounts.api;
import static com.garralia.epcbrowser.Accounts.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.garralia.epcbrowser.browser.activity.PreferenceManager;
import com.garralia.epcbrowser.run.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 14 (issue 14): a timer runs while the user browses and its points are claimed on the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // the start driver's phone: the timer card shows without scrolling
public class TimersJobTest extends BrowserTestBase {

    @Test
    public void browsingRunsTheFirstTimerAndItsClaimAddsItsPointsOnce() throws Exception {
        // Before any login or visit, the home screen shows no timer card.
        assertFalse(openBrowser().shows("cardTimer"));
        Host host = loggedIn("alice", "alice123");
        visit(host, "alpha.example", "Alpha");
        host.tap("homeBtn");
        // The first timer starts at one minute; 30 s later it reads 00:30.
        assertEquals("01:00", timer(host));
        host.waitMs(30_000);
        assertEquals("00:30", timer(host));
        // before its time the row is no claim
        host.tap("tvPoint#2");
        assertFalse(host.shows("txt_dia"));

        // The other 30 s bring the countdown to zero, so the row turns into Claim.
        host.waitMs(30_000);
        host.tap("=Claim");
        assertEquals("You earned 5 points", host.text("txt_dia"));
        host.tap("btn_yes");
        // The 5 points from the dialog bring the balance to 1505.
        assertEquals("1505", host.text("tvPoint"));
        // A second claim of timer "1" for 5 points, sent straight to the API with the stored
        // token, is refused; this shows the points were added only once.
        assertEquals("This timer has already been claimed",
                api().claimTimer(PreferenceManager.getString("api_token"), "1", "5").execute().body().getMessage());
        // the next timer waits for the next page
        assertFalse(host.shows("tvPoint#2"));
        visit(host, "beta.example", "Beta");
        host.tap("homeBtn");
        // Only visiting another page starts the next timer, which here is three minutes long.
        assertEquals("03:00", timer(host));
    }

    @Test
    public void aRestartResumesTheCountdownWhereItWas() {
        Host host = loggedIn("alice", "alice123");
        visit(host, "alpha.example", "Alpha");
        // After 20 s of the 60 s countdown the app exits. The reopened browser reads 00:40, not
        // 01:00, and the remaining 40 s end in Claim.
        host.waitMs(20_000);
        host.tap("exitApp");
        assertNull(host.current());

        Host again = openBrowser();
        assertEquals("00:40", timer(again));
        again.waitMs(40_000);
        assertEquals("Claim", timer(again));
    }

    /** The timer row's countdown or Claim (the header's points come first). */
    private static String timer(Host host) {
        return host.text("tvPoint#2");
    }
}
