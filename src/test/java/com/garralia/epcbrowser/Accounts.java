/*
 * Helpers the account tests share: a login through the UI, a client for the backend built the way
 * the app builds one, and reading a code back from the log.
 */
package com.garralia.epcbrowser;

import com.garralia.epcbrowser.retrofit.APIClient;
import com.garralia.epcbrowser.retrofit.APIInterface;
import com.garralia.epcbrowser.run.Host;

import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Steps the account tests share: a login, the backend, the last SMS code. */
final class Accounts {
    private Accounts() {
    }

    /** Logs in through the home header's sign-in and the login screen. */
    static Host loggedIn(String username, String password) {
        // Makes no checks of its own. The caller gets the Host on whatever screen the login tap
        // leaves and asserts that.
        Host host = BrowserTestBase.openBrowser();
        host.tap("rlSign");
        host.type("editTextEmail", username);
        host.type("editTextPassword", password);
        host.tap("cirLoginButton");
        return host;
    }

    /** The backend as another device sees it. */
    static APIInterface api() {
        return APIClient.getClient().create(APIInterface.class);
    }

    /** The code in the last SMS the phone-verification stand-in sent. */
    static String smsCode() {
        // Needs at least one message logged under the FirebaseAuth tag. The code is taken to be
        // the last six characters of the newest one.
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("FirebaseAuth");
        String text = sms.get(sms.size() - 1).msg;
        return text.substring(text.length() - 6);
    }
}
