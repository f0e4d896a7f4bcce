package com.garralia.epcbrowser;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.garralia.epcbrowser.retrofit.APIClient;
import com.garralia.epcbrowser.retrofit.APIInterface;
import com.garralia.epcbrowser.run.Host;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Steps the account tests share: the home screen with the terms accepted, a login, the last SMS code. */
final class Accounts {
    private Accounts() {
    }

    static Host home() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("browsersharedpreference", Context.MODE_PRIVATE).edit().putBoolean("ValueCheck", true).commit();
        return Host.launch(new Intent(app, MainActivity.class));
    }

    /** Logs in through the home header's sign-in and the login screen. */
    static Host loggedIn(String username, String password) {
        Host host = home();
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
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("FirebaseAuth");
        String text = sms.get(sms.size() - 1).msg;
        return text.substring(text.length() - 6);
    }
}
