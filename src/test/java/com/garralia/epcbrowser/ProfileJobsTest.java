/*
 * Logs in test accounts and walks the rows of the profile screen, checking what each shows against
 * the backend's stored data. Account setup goes through the Accounts helpers and direct API calls
 * that share the backend with the app, so calls made here change what the app shows later. After
 * backendFails, the app's requests come back as errors. Where a test needs success again, it calls
 * server.pointApp first.
 */
package com.garralia.epcbrowser;

import static com.garralia.epcbrowser.Accounts.api;
import static com.garralia.epcbrowser.Accounts.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralia.epcbrowser.browser.activity.PreferenceManager;
import com.garralia.epcbrowser.models.ConvertPointReq;
import com.garralia.epcbrowser.models.RegisterReq;
import com.garralia.epcbrowser.models.WithdrawReq;
import com.garralia.epcbrowser.run.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Issue 13: the profile's rows (details, notifications, history, referrals, conversion, withdrawal, contact). */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends BrowserTestBase {

    @Test
    public void detailsShowTheStoredAccountAndVerifyAsksForTheMail() throws Exception {
        Host host = loggedIn("bob", "bob12345");
        host.tap("ll_Profile");
        host.tap("frProfile");
        // The details form is filled from the stored account.
        assertEquals("bob", host.text("editTextName"));
        assertEquals("bob@example.org", host.text("editTextEmail"));
        assertEquals("9876543210", host.text("editTextMobile"));
        assertEquals("BOB22", host.text("editTextRefrel"));
        host.tap("tvEmailVerify");
        assertEquals("Email verification mail successfully sent.", host.text("snackbar_text"));
        // After backendFails, the same tap shows the shared server error.
        backendFails();
        host.tap("tvEmailVerify");
        assertServerErrorShown(host);
        server.pointApp();
        // a login on another device retires this device's token: the mail is not sent
        api().getLoginData("bob", "bob12345", "other").execute();
        host.tap("tvEmailVerify");
        // With the retired token, the app shows the unauthorized message instead of success.
        assertEquals("Unauthorized Access", host.text("snackbar_text"));
    }

    @Test
    public void convertingShowsTheUsdAtTheRateAndMovesPointsToUsd() {
        Host host = loggedIn("alice", "alice123");
        host.tap("ll_Profile");
        host.tap("tvConvert");
        host.type("editTextName", "50");
        // The minimum is checked while the amount is typed: 50 is below 100.
        assertEquals("Please Add Minimum 100 Candy", host.text("snackbar_text"));
        host.tap("cirRegisterButton");
        // Pressing convert below the minimum sends nothing, so the points stay at 1500.
        assertEquals("Please convert at least 100 points", host.text("snackbar_text"));
        assertEquals("1500", host.text("tvBonus"));

        host.type("editTextName", "250");
        // At 100 points to 1 USD, 250 points show as 2.5.
        assertEquals("2.5", host.text("editTextEmail"));
        host.tap("cirRegisterButton");
        assertEquals("1250", host.text("tvBonus"));
        // The points drop from 1500 to 1250 and the USD rise by 2.5 to 15; the withdrawal test
        // ends at 2.5 after taking 10, so both tests agree on 12.5 USD at the start.
        assertEquals("15", host.text("tvDoller"));
        assertEquals("2.5 $", host.text("tvName"));
        // The history row lists the conversion's USD and points.
        assertEquals("250", host.text("tvPoint"));
    }

    @Test
    public void aWithdrawalAsksForAnAddressThenIsPendingAndTakesTheUsd() {
        Host host = loggedIn("alice", "alice123");
        host.tap("ll_Profile");
        host.tap("tvWithdrwal");
        host.type("editTextName", "10");
        // 10 USD shows as 200 EPC, which is 20 per USD.
        assertEquals("200.0", host.text("editTextEmail"));
        host.tap("cirRegisterButton");
        // The address is checked only after the amount.
        assertEquals("Please Enter Address", host.text("snackbar_text"));
        host.type("editTextAddress", "3PxWallet");
        host.tap("cirRegisterButton");

        assertEquals("Your withdrawal request has been sent", host.text("snackbar_text"));
        assertEquals("2.5", host.text("tvDoller"));
        assertEquals("10$ ≈ 200 EPC", host.text("tvName"));
        // The request is listed as Pending, and the balance falls by 10 to 2.5.
        assertEquals("Pending", host.text("tvstatus"));
    }

    @Test
    public void belowTheMinimumsTheButtonsSendNothingAndTheAmountTakesAnyText() {
        Host host = loggedIn("bob", "bob12345"); // 40 points, 0 USD
        host.tap("ll_Profile");
        host.tap("tvConvert");
        // With no amount typed, the points minimum is reported first.
        host.tap("cirRegisterButton");
        assertEquals("Please Add Minimum 100 Candy", host.text("snackbar_text"));
        host.back();
        host.tap("tvWithdrwal");
        host.type("editTextAddress", "3PxWallet");
        host.tap("cirRegisterButton");
        // With 0 USD, the 5 USD minimum blocks the request even though an address is given.
        assertEquals("please add minimum 5 USD for withdrawal.", host.text("snackbar_text"));
        host.type("editTextName", ".");
        // A lone dot is accepted and read as zero, so the EPC field shows 0.0.
        assertEquals("0.0", host.text("editTextEmail"));
    }

    @Test
    public void anErrorStatusFromTheBackendClosesEachRowsLoader() {
        Host host = loggedIn("alice", "alice123");
        host.tap("ll_Profile");
        backendFails();
        host.tap("frEarningHistory");
        // On an error status each row closes its loader, and the list rows fall back to their
        // no-data view.
        assertFalse(loaderShows());
        assertTrue(host.shows("tvNodata"));
        host.back();
        host.tap("frNotification");
        assertFalse(loaderShows());
        assertTrue(host.shows("tvNodata"));
        host.back();
        host.tap("tvConvert");
        assertFalse(loaderShows());
        host.type("editTextName", "250");
        host.tap("cirRegisterButton");
        // Convert and withdrawal open without a loader and show the server error only on submit.
        assertServerErrorShown(host);
        host.back();
        host.tap("tvWithdrwal");
        assertFalse(loaderShows());
        host.type("editTextName", "10");
        host.type("editTextAddress", "3PxWallet");
        host.tap("cirRegisterButton");
        assertServerErrorShown(host);
    }

    @Test
    public void notificationsCountUnseenOnesShowTenAndThenTheRest() throws Exception {
        server.stop();
        // The payout delay must be set before the server starts and is cleared right after, so
        // later servers are not affected.
        System.setProperty("standin.payout.seconds", "0");
        server = StandInServer.start().pointApp();
        System.clearProperty("standin.payout.seconds");
        Host host = loggedIn("alice", "alice123");
        String token = PreferenceManager.getString("api_token");
        for (int i = 0; i < 11; i++) {
            // Eleven conversions of 100 points each give eleven notifications.
            api().getConvertPoint(token, new ConvertPointReq("100", "1", "100:1")).execute();
        }
        api().sendRequestWith(token, new WithdrawReq("10", "200", "3PxWallet")).execute();
        // The approved withdrawal adds one more notification, making 12 unseen.
        api().getRefreshData(token).execute(); // the withdrawal is paid out by now

        host.tap("ll_Profile");
        assertEquals("12", host.text("tvUnceenCount"));
        host.tap("frNotification");
        assertTrue(host.shows("=Your withdrawal request of 10$ has been Approved"));
        assertTrue(host.shows("=Congratulation! Your 100 Candy are converted into the 1$"));
        RecyclerView list = (RecyclerView) host.find("rvNotificationlist");
        // Only the first 10 are listed until see more loads the remaining 2, and then the button
        // hides.
        assertEquals(10, list.getAdapter().getItemCount());
        host.tap("tvSeeMore");
        assertEquals(12, list.getAdapter().getItemCount());
        assertFalse(host.shows("tvSeeMore"));

        host.back();
        // Opening the notifications marks them seen, so the badge is gone on return.
        assertFalse(host.shows("tvUnceenCount"));
    }

    @Test
    public void aUserWhoJoinsWithMyCodeIsListedAndEarnsMeTheReferralReward() throws Exception {
        // Registering with the first account's referral code makes that account the referrer.
        assertTrue(api().getRegiterData(new RegisterReq("dave", "dave@example.org", "dave1234", "2025550177", "1", "US",
                "d1", "0", "0", "ALICE1")).execute().body().isSuccess());
        Host host = loggedIn("alice", "alice123");
        // The 50-point reward on top of the 1500 starting points gives 1550.
        assertEquals("1550", host.text("tvPoint"));
        host.tap("ll_Profile");
        host.tap("frEarningHistory");
        assertEquals("Referal Reward", host.text("tvName"));
        assertEquals("50", host.text("tvPoint"));
        host.back();
        host.tap("frreferral");
        assertEquals("ALICE1", host.text("tvRefrelCode"));
        assertTrue(host.shows("=bob"));
        RecyclerView referred = (RecyclerView) host.find("rv_showfiles");
        // The new user is second in the list, so it is scrolled into view and laid out before it
        // is looked for.
        referred.scrollToPosition(1);
        host.settle();
        assertTrue(host.shows("=dave"));
        assertFalse(host.shows("tvNodata"));
    }

    @Test
    public void contactUsShowsTheAboutPageShareSendsTheCodeAndRateOpensTheStore() {
        Host host = loggedIn("alice", "alice123");
        host.tap("ll_Profile");
        host.tap("frContact");
        // Contact loads a page bundled in the app's assets.
        assertEquals("file:///android_asset/www/aboutus.html", shadowOf((WebView) host.find("webview")).getLastLoadedUrl());
        host.back();
        // Events are drained so that the first event after share is the share intent.
        host.takeEvents();
        host.tap("tvShare");
        String shared = host.takeEvents().get(0);
        assertTrue(shared, shared.startsWith("outside the app: android.intent.action.SEND") && shared.contains("Use my refer code :ALICE1"));
        host.tap("frRate"); // a web link: the browser takes it where no store app is installed
        assertTrue(host.current() instanceof MainActivity);
    }
}
