/*
 * Walks a password reset from the sign-in screen: the number is looked up, and a backend failure
 * is shown at each step. The code and new password are confirmed on the code screen, and the
 * result is checked by logging in with the old and the new password.
 */
package com.garralia.epcbrowser;

import static com.garralia.epcbrowser.Accounts.smsCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garralia.epcbrowser.browser.activity.LoginActivity;
import com.garralia.epcbrowser.browser.activity.OTPActivity;
import com.garralia.epcbrowser.run.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 12: a password reset by phone code, with mismatched passwords refused first. */
@RunWith(RobolectricTestRunner.class)
public class ResetJobTest extends BrowserTestBase {

    @Test
    public void theSmsCodeAndANewPasswordReplaceTheOldPassword() throws Exception {
        Host host = openBrowser();
        host.tap("rlSign");
        host.tap("forgot");
        host.type("otp_edit_text1", "5550000");
        host.tap("btn_verify");
        // An unknown number is refused before any code is sent.
        assertEquals("No account is registered with this mobile number", host.text("snackbar_text"));
        host.type("otp_edit_text1", "2025550143");
        backendFails();
        host.tap("btn_verify");
        assertServerErrorShown(host);
        server.pointApp();
        host.tap("btn_verify");
        assertTrue(host.current() instanceof OTPActivity);

        // On this screen the first box takes the whole code and the second takes the new password.
        host.type("otp_edit_text1", smsCode());
        host.type("otp_edit_text2", "fresh123");
        host.type("editTextCPassword", "fresh124");
        host.tap("btn_verify");
        // Mismatched passwords are refused and the screen stays open.
        assertEquals("Password does not matched", host.text("snackbar_text"));
        assertTrue(host.current() instanceof OTPActivity);
        host.type("editTextCPassword", "fresh123");
        backendFails();
        host.tap("btn_verify");
        assertServerErrorShown(host);
        server.pointApp();
        host.tap("btn_verify");
        assertTrue(host.current() instanceof LoginActivity);
        // The success toast is read from the recorded events.
        assertTrue(host.takeEvents().contains("toast: Your password has been reset. Please log in."));

        host.type("editTextEmail", "alice");
        host.type("editTextPassword", "alice123");
        host.tap("cirLoginButton");
        // The old password no longer works.
        assertEquals("Invalid username or password", host.text("snackbar_text"));
        host.type("editTextPassword", "fresh123");
        host.tap("cirLoginButton");
        assertEquals("alice", host.text("tvName"));
    }
}
