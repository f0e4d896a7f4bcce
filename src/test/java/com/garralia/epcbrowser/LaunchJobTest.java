/*
 * Drives the first-run launch screen through Host. The country found at start is stored in shared
 * preferences, and the terms link opens the privacy page. Continuing needs the terms box ticked,
 * and acceptance survives a fresh launch. A link passed in the launch intent's extras reaches the
 * browser as a view intent.
 */
package com.garralia.epcbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.garralia.epcbrowser.browser.activity.LaunchActivity;
import com.garralia.epcbrowser.browser.activity.PrivacyPolicyActivity;
import com.garralia.epcbrowser.run.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the terms gate, the terms page, the country lookup and links carried in launch extras. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobTest extends BrowserTestBase {

    @Test
    public void acceptingTheTermsOpensTheBrowserAndIsRemembered() {
        Host host = Host.launch();
        assertTrue(host.current() instanceof LaunchActivity);
        // The country lookup runs during launch, and its result is read back from the same private
        // preferences file the app writes, so the file name and key must match the app's.
        assertEquals("India", RuntimeEnvironment.getApplication()
                .getSharedPreferences("browsersharedpreference", Context.MODE_PRIVATE)
                .getString("USER_COUNTRY_NAME", null));

        host.tap("read_term_condition");
        assertTrue(host.current() instanceof PrivacyPolicyActivity);
        WebView page = (WebView) host.find("appsView");
        assertEquals("https://app.example/privacy-policy.html", shadowOf(page).getLastLoadedUrl());
        assertEquals(host.current().getString(R.string.privacy_policy), host.current().getTitle().toString());
        // Back returns to the launch screen, where the terms box is still unticked.
        host.back();

        host.tap("checkTermCondition");
        host.tap("clickMe");
        assertTrue(host.current() instanceof MainActivity);

        // A second, separate launch skips the terms screen, which shows the acceptance was
        // persisted and not only held by the first activity.
        assertTrue(Host.launch().current() instanceof MainActivity);
    }

    @Test
    public void continuingWithoutAcceptingStaysAndAsks() {
        Host host = Host.launch();
        host.tap("clickMe");
        assertTrue(host.current() instanceof LaunchActivity);
        // The refusal is a toast, not a snackbar, so it is read through Robolectric's toast
        // shadow.
        assertEquals(host.current().getString(R.string.please_accept_tc), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLinkInTheLaunchExtrasOpensInTheBrowser() {
        Context app = RuntimeEnvironment.getApplication();
        // The extras are put on the package's own launch intent so the launch path sees them;
        // MainActivity must then hold an ACTION_VIEW intent whose data is the Links value.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("AnotherActivity", "True").putExtra("Name", "Offer").putExtra("Links", "https://example.org/offer");
        Host host = Host.launch(launch);
        assertTrue(host.current() instanceof MainActivity);
        assertEquals(Intent.ACTION_VIEW, host.current().getIntent().getAction());
        assertEquals("https://example.org/offer", host.current().getIntent().getDataString());
    }
}
