package com.garralia.epcbrowser;

import static com.garralia.epcbrowser.Accounts.api;
import static com.garralia.epcbrowser.Accounts.home;
import static com.garralia.epcbrowser.Accounts.smsCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garralia.epcbrowser.browser.activity.LoginActivity;
import com.garralia.epcbrowser.browser.activity.OTPActivity;
import com.garralia.epcbrowser.models.ResetPassReq;
import com.garralia.epcbrowser.models.RestPassReq;
import com.garralia.epcbrowser.run.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Issue 12: a password reset by phone code, mismatched passwords and a used reset token. */
@RunWith(RobolectricTestRunner.class)
public class ResetJobTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start().pointApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSmsCodeAndANewPasswordReplaceTheOldPassword() throws Exception {
        Host host = home();
        host.tap("rlSign");
        host.tap("forgot");
        host.type("otp_edit_text1", "5550000");
        host.tap("btn_verify");
        assertEquals("No account is registered with this mobile number", host.text("snackbar_text"));
        host.type("otp_edit_text1", "2025550143");
        host.tap("btn_verify");
        assertTrue(host.current() instanceof OTPActivity);

        host.type("otp_edit_text1", smsCode());
        host.type("otp_edit_text2", "fresh123");
        host.type("editTextCPassword", "fresh123");
        host.tap("btn_verify");
        assertTrue(host.current() instanceof LoginActivity);
        assertTrue(host.takeEvents().contains("toast: Your password has been reset. Please log in."));

        host.type("editTextEmail", "alice");
        host.type("editTextPassword", "alice123");
        host.tap("cirLoginButton");
        assertEquals("Invalid username or password", host.text("snackbar_text"));
        host.type("editTextPassword", "fresh123");
        host.tap("cirLoginButton");
        assertEquals("alice", host.text("tvName"));
    }

    @Test
    public void mismatchedPasswordsStayOnTheScreenAndAResetTokenWorksOnce() throws Exception {
        Host host = Host.launch(new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class)
                .putExtra("mobile", "2025550143").putExtra("verification", "v").putExtra("apitokeset", "t"));
        host.type("otp_edit_text1", "123456");
        host.type("otp_edit_text2", "fresh123");
        host.type("editTextCPassword", "fresh124");
        host.tap("btn_verify");
        assertEquals("Password does not matched", host.text("snackbar_text"));
        assertTrue(host.current() instanceof OTPActivity);

        String token = api().getForgotToken(new ResetPassReq("2025550143", "US", "d")).execute().body().getData().getResetToken();
        assertTrue(api().getResetToken(new RestPassReq(token, "fresh123")).execute().body().isSuccess());
        assertFalse(api().getResetToken(new RestPassReq(token, "again123")).execute().body().isSuccess());
        assertTrue(api().getLoginData("alice", "fresh123", "1").execute().body().isSuccess());
    }
}
