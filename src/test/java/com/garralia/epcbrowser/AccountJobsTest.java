/*
 * Drives the account screens end to end against the server that BrowserTestBase starts: login from
 * the home header, the profile's balance and its timed refresh, logout, changing the password, and
 * a token the server refuses. Each test starts from openBrowser or Accounts.loggedIn and checks
 * results three ways: on screen through Host, in the saved preferences, and by calling the backend
 * directly as another device would. Failure paths switch the backend off with backendFails, then
 * switch it back with server.pointApp before repeating the same tap, so one test covers both the
 * error and the success.
 */
package com.garralia.epcbrowser;

import static com.garralia.epcbrowser.Accounts.api;
import static com.garralia.epcbrowser.Accounts.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.garralia.epcbrowser.browser.activity.BrowserActivity;
import com.garralia.epcbrowser.browser.activity.LoginActivity;
import com.garralia.epcbrowser.browser.activity.PreferenceManager;
import com.garralia.epcbrowser.browser.activity.ProfileActivity;
import com.garralia.epcbrowser.models.ConvertPointReq;
import com.garralia.epcbrowser.run.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 3: the home header and settings, login, the profile's refresh, logout, change password, a refused token. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends BrowserTestBase {

    @Test
    public void loginShowsEachMissingFieldThenTheServersRefusalThenTheHeaderShowsTheUser() {
        Host host = openBrowser();
        assertTrue(host.shows("tvSign"));
        assertFalse(host.shows("tvName"));
        // the settings the account screens parse, in the form they parse them
        assertEquals("100", PreferenceManager.getString("MinConversion"));
        assertEquals("100:1", PreferenceManager.getString("ConversionRate"));
        assertEquals("5", PreferenceManager.getString("MinWithdrawal"));
        assertEquals("0.05", PreferenceManager.getString("epc_rate"));
        assertEquals("10", PreferenceManager.getString("TimerParentEarning"));
        assertEquals("1", PreferenceManager.getString("isopenad"));
        assertEquals("standin-interstitial", BrowserActivity.adsIds.getResponse().getInterstitialAdId());

        host.tap("rlSign");
        // The failing taps show the order of the checks. The username is checked first, then the
        // password, and only with both filled does the request reach the server. The server's
        // refusal text is shown unchanged and the login screen stays open.
        host.tap("cirLoginButton");
        assertEquals(host.current().getString(R.string.usernameempty), host.text("snackbar_text"));
        host.type("editTextEmail", "alice");
        host.tap("cirLoginButton");
        assertEquals(host.current().getString(R.string.passempty), host.text("snackbar_text"));
        host.type("editTextPassword", "wrong");
        host.tap("cirLoginButton");
        assertEquals("Invalid username or password", host.text("snackbar_text"));
        assertTrue(host.current() instanceof LoginActivity);
        host.type("editTextPassword", "alice123");
        // While the backend fails, the loader must be gone and the server error toasted. After
        // pointApp, tapping again with the same fields logs in.
        backendFails();
        host.tap("cirLoginButton");
        assertServerErrorShown(host);
        server.pointApp();
        host.tap("cirLoginButton");

        assertTrue(host.current() instanceof MainActivity);
        assertEquals("alice", host.text("tvName"));
        assertEquals("1500", host.text("tvPoint"));
        assertFalse(host.shows("tvSign"));
    }

    @Test
    public void theProfileShowsTheBalanceAndFetchesItAgainEverySixSeconds() throws Exception {
        Host host = loggedIn("alice", "alice123");
        host.tap("ll_Profile");
        assertTrue(host.current() instanceof ProfileActivity);
        assertEquals("alice", host.text("tvUserName"));
        assertEquals("1500", host.text("tvBonus"));
        assertEquals("12.5", host.text("tvDoller"));

        // Converts points through the API, outside the screen, so only the profile's own refresh
        // can show it. At 100:1, 500 points give 5, so the balance goes from 1500 to 1000 and the
        // money from 12.5 to 17.5.
        assertTrue(api().getConvertPoint(PreferenceManager.getString("api_token"),
                new ConvertPointReq("500", "5", "100:1")).execute().body().isSuccess());
        // Waiting 6000 ms covers one full refresh period, so a fetch has run before the values are
        // read.
        host.waitMs(6000);
        assertEquals("1000", host.text("tvBonus"));
        assertEquals("17.5", host.text("tvDoller"));
    }

    @Test
    public void logoutClearsTheSessionAndTheTimerStateAndRetiresTheToken() throws Exception {
        Host host = loggedIn("alice", "alice123");
        String token = PreferenceManager.getString("api_token");
        host.tap("ll_Profile");
        backendFails();
        host.tap("frLogout");
        assertServerErrorShown(host);
        // A failed logout leaves the session as it was, with the same token still saved.
        assertEquals(token, PreferenceManager.getString("api_token"));
        server.pointApp();
        host.tap("frLogout");

        assertTrue(host.current() instanceof MainActivity);
        assertTrue(host.shows("tvSign"));
        assertEquals("", PreferenceManager.getString("api_token"));
        assertEquals("n", PreferenceManager.getString("isGetTime"));
        // Reusing the old token directly shows the server no longer accepts it, so logout ended it
        // on the server as well as on the device.
        assertEquals("Unauthorized Access", api().getRefreshData(token).execute().body().getMessage());
    }

    @Test
    public void changePasswordChecksItsFieldsThenReplacesTheTokenAndThePassword() throws Exception {
        Host host = loggedIn("alice", "alice123");
        String oldToken = PreferenceManager.getString("api_token");
        host.tap("ll_Profile");
        host.tap("frChangePass");
        // Each row gives the field to fill after the tap and the message expected from that tap.
        // Each tap reports the first rule still unmet, then the field is fixed so the next rule is
        // reached. The wrong current password typed in the first round only passes the empty
        // check. It is refused by the server in the last round, after all the local checks pass,
        // and only then is it corrected.
        String[][] steps = {{"edCurrent", "wrong", "Please Enter Current Password"},
                {"edChnage", "secret99", "Please Enter New Password"},
                {"edCChnage", "secret98", "Please Enter Confirm Password"},
                {"edCChnage", "secret99", "Password does not matched"},
                {"edCurrent", "alice123", "Your current password is wrong"}};
        for (String[] step : steps) {
            host.tap("btn_verify");
            assertEquals(step[2], host.text("snackbar_text"));
            host.type(step[0], step[1]);
        }
        backendFails();
        host.tap("btn_verify");
        assertServerErrorShown(host);
        server.pointApp();
        host.tap("btn_verify");

        assertTrue(host.current() instanceof MainActivity);
        // Success replaces the token, and afterwards only the new password logs in.
        assertNotEquals(oldToken, PreferenceManager.getString("api_token"));
        assertFalse(api().getLoginData("alice", "alice123", "1").execute().body().isSuccess());
        assertTrue(api().getLoginData("alice", "secret99", "1").execute().body().isSuccess());
    }

    @Test
    public void aRefusedTokenClearsTheSessionAndOpensLogin() throws Exception {
        Host host = loggedIn("alice", "alice123");
        // a login on another device replaces this device's token
        api().getLoginData("alice", "alice123", "other").execute();
        host.tap("ll_Profile");

        // Opening the profile with the replaced token sends the app to login and clears both the
        // saved token and the saved username.
        assertTrue(host.current() instanceof LoginActivity);
        assertEquals("", PreferenceManager.getString("api_token"));
        assertEquals("", PreferenceManager.getString("username"));
    }
}
