/*
 * Builds the Privacy preference screen and hooks three click listeners, each of which clears one
 * kind of stored browsing data and reports success through the hosting ThemableSettingsActivity's
 * message bar. History clearing is asynchronous and shows its message only when deletion
 * completes. Cookie and cache clearing show their messages as soon as the call has been made.
 */
package com.garralia.epcbrowser.settings.fragment;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.annotation.StringRes;

import com.anthonycr.bonsai.CompletableOnSubscribe;
import com.chootdev.csnackbar.Type;
import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.settings.activity.ThemableSettingsActivity;

import javax.inject.Inject;

/**
 * The Privacy settings page: clear the history, the cookies or the cache.
 */
public class PrivacySettingsFragment extends LightningPreferenceFragment {

    private static final String SETTINGS_CLEAR_HISTORY = "clear_history";
    private static final String SETTINGS_CLEAR_COOKIES = "clear_cookies";
    private static final String SETTINGS_CLEAR_CACHE = "clear_cache";

    @Inject HistoryModel mHistoryModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserApp.getAppComponent().inject(this);
        addPreferencesFromResource(R.xml.preference_privacy);

        findPreference(SETTINGS_CLEAR_HISTORY).setOnPreferenceClickListener(preference -> {
            // The message waits for onComplete, so nothing shows if the deletion never completes.
            mHistoryModel.deleteHistory().subscribe(new CompletableOnSubscribe() {
                @Override
                public void onComplete() {
                    showMessage(R.string.history_cleared);
                }
            });
            return true;
        });
        findPreference(SETTINGS_CLEAR_COOKIES).setOnPreferenceClickListener(preference -> {
            // With a null callback the outcome of the removal is not reported back, so the message
            // shows at once.
            CookieManager.getInstance().removeAllCookies(null);
            showMessage(R.string.cookies_cleared);
            return true;
        });
        findPreference(SETTINGS_CLEAR_CACHE).setOnPreferenceClickListener(preference -> {
            // The WebView cache is per application, so a throwaway WebView is enough to clear it
            // for every tab; it is destroyed right after.
            WebView webView = new WebView(getActivity());
            webView.clearCache(true);
            webView.destroy();
            showMessage(R.string.cache_cleared);
            return true;
        });
    }

    /**
     * Casts the host activity, so this fragment works only inside a ThemableSettingsActivity.
     */
    private void showMessage(@StringRes int message) {
        ((ThemableSettingsActivity) getActivity()).showMessage(Type.SUCCESS, getString(message));
    }
}
