/*
 * Tests sign-up from the sign-in entry point. The form is filled and submitted, and the phone code
 * read through Accounts.smsCode is typed one digit per box. The account is created only once a
 * correct code is verified and the backend answers. A second test walks the field checks in order
 * and ends on a username that already exists.
 */
package com.garralia.epcbrowser;

import static com.garralia.epcbrowser.Accounts.api;
import static com.garralia.epcbrowser.Accounts.smsCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garralia.epcbrowser.browser.activity.REOTPActivity;
import com.garralia.epcbrowser.browser.activity.RegisterActivity;
import com.garralia.epcbrowser.models.RegisterReq;
import com.garralia.epcbrowser.run.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Issue 11: sign-up with phone verification, the field checks and a taken username. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest extends BrowserTestBase {

    /**
     * Opens sign in and takes the skip link to the registration form.
     */
    private static Host registerScreen() {
        Host host = openBrowser();
        host.tap("rlSign");
        host.tap("skip");
        assertTrue(host.current() instanceof RegisterActivity);
        return host;
    }

    private static void typeCode(Host host, String code) {
        // The code needs at least six characters; each one goes into its own numbered box, and
        // then verify is pressed.
        for (int i = 0; i < 6; i++) host.type("otp_edit_text" + (i + 1), code.substring(i, i + 1));
        host.tap("btn_verify");
    }

    @Test
    public void signingUpWithTheSmsCodeCreatesTheAccountAndLogsItIn() throws Exception {
        Host host = registerScreen();
        host.type("editTextName", "carol");
        host.type("editTextEmail", "carol@example.org");
        host.type("editTextMobile", "2025550199");
        host.type("editTextPassword", "carol123");
        host.type("editTextCPassword", "carol123");
        host.type("editTextRefrel", "ALICE1");
        host.tap("checkBox");
        host.tap("cirRegisterButton");
        assertTrue(host.current() instanceof REOTPActivity);
        assertEquals("sent to 2025550199", host.text("textView2"));

        String code = smsCode();
        // Replacing only the first digit with 9, or with 0 when it is already 9, always gives a
        // different code, which must be refused.
        typeCode(host, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        assertTrue(host.current() instanceof REOTPActivity);
        // After the wrong code, the backend's username check still succeeds for the typed name.
        assertTrue(api().getCheackRegiterData(new RegisterReq("carol", "", null, "", "1", "US", null, null, null, ""))
                .execute().body().isSuccess());

        backendFails();
        typeCode(host, code);
        // A correct code with the backend failing leaves the user on the code screen with the
        // error shown.
        assertServerErrorShown(host);
        server.pointApp();
        typeCode(host, code);
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("carol", host.text("tvName"));
        assertEquals("25", host.text("tvPoint")); // the welcome reward of a referred user
        // The new account can log in with its password through the API.
        assertTrue(api().getLoginData("carol", "carol123", "1").execute().body().isSuccess());
    }

    @Test
    public void theFieldsAreCheckedInOrderThenATakenUsernameIsRefused() {
        Host host = registerScreen();
        // Each row holds the field to fill, the text to type, and the message expected before
        // typing it. Each row gets one tap and one fill, so the email row comes twice (empty, then
        // invalid) and so does the confirm row (empty, then mismatched).
        String[][] steps = {{"editTextName", "alice", host.current().getString(R.string.usernameempty)},
                {"editTextEmail", "alice", "Please Enter Email"},
                {"editTextEmail", "alice2@example.org", "Please Enter Valid Email"},
                {"editTextMobile", "2025550100", "Please Enter Mobile Number"},
                {"editTextPassword", "alice999", host.current().getString(R.string.passempty)},
                {"editTextCPassword", "alice998", "Please Enter Confirm Password"},
                {"editTextCPassword", "alice999", "Password does not matched"}};
        for (String[] step : steps) {
            host.tap("cirRegisterButton");
            assertEquals(step[2], host.text("snackbar_text"));
            host.type(step[0], step[1]);
        }
        host.tap("cirRegisterButton");
        // With every field valid, the unticked terms box is the last check.
        assertEquals(host.current().getString(R.string.please_accept_tc), host.text("snackbar_text"));
        host.tap("checkBox");
        host.tap("cirRegisterButton");

        assertEquals("This username is already taken", host.text("snackbar_text"));
        assertTrue(host.current() instanceof RegisterActivity);
        // Nothing was logged under the FirebaseAuth tag while the sign-up was refused.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAuth").isEmpty());
    }
}
