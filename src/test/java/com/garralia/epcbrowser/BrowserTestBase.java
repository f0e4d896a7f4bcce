/*
 * Shared setup for the job tests. Each test gets its own StandInServer, started and pointed at by
 * the app before the test and stopped after it. openBrowser saves the terms as accepted and
 * launches MainActivity. The other helpers type into the search box, read the current tab's URL,
 * and check how the account screens report a failed backend.
 */
package com.garralia.epcbrowser;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garralia.epcbrowser.run.Host;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** What the jobs' tests share: the stand-in server, and the browser opened with the terms accepted. */
abstract class BrowserTestBase {
    /**
     * Robolectric's application for the running test.
     */
    final Application app = RuntimeEnvironment.getApplication();
    StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start().pointApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** From now on the account backend answers every call with an error status, so the app gets no body. */
    void backendFails() {
        // Only the base-address property changes. Tests undo it by calling server.pointApp()
        // again.
        System.setProperty("epc.api.url", server.url("api/down/"));
    }

    /** Whether the last dialog shown (on the account screens, the loader) still shows. */
    static boolean loaderShows() {
        // Looks only at the newest dialog. When no dialog has been shown yet, that counts as no
        // loader.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** The loader is gone and a toast tells of the server's failure. */
    static void assertServerErrorShown(Host host) {
        assertFalse(loaderShows());
        // The expected toast text is the server_error string resolved through the current
        // activity.
        assertTrue(host.takeEvents().contains("toast: " + host.current().getString(R.string.server_error)));
    }

    /** The home screen with the terms accepted. */
    static Host openBrowser() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the accepted-terms flag is stored before the activity
        // starts.
        app.getSharedPreferences("browsersharedpreference", Context.MODE_PRIVATE).edit().putBoolean("ValueCheck", true).commit();
        return Host.launch(new Intent(app, MainActivity.class));
    }

    /** Types into the search box and presses go; the engine then reports the page with the title. */
    static void visit(Host host, String typed, String title) {
        host.type("search", typed);
        host.enter("search");
        host.page(title);
    }

    /** The URL of the page on screen (the current tab's). */
    static String shownUrl(Host host) {
        // Takes the content frame's first child to be the current tab's WebView.
        return ((WebView) ((ViewGroup) host.find("contentFrame")).getChildAt(0)).getUrl();
    }
}
