package com.garralia.epcbrowser.browser.activity;

import android.os.Bundle;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.SearchBoxModel;
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.models.AdsIds;
import com.garralia.epcbrowser.network.NetworkObservable;
import com.garralia.epcbrowser.search.SearchEngineProvider;
import com.garralia.epcbrowser.utils.ProxyUtils;

import javax.inject.Inject;

/**
 * The browser and home screen on activity_main.
 */
public abstract class BrowserActivity extends ThemableBrowserActivity {

    /**
     * The ad unit ids from the server's settings.
     */
    public static AdsIds adsIds;

    @Inject BookmarkModel mBookmarkManager;
    @Inject HistoryModel mHistoryModel;
    @Inject LightningDialogBuilder mBookmarksDialogBuilder;
    @Inject SearchBoxModel mSearchBoxModel;
    @Inject SearchEngineProvider mSearchEngineProvider;
    @Inject NetworkObservable mNetworkObservable;
    @Inject ProxyUtils mProxyUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BrowserApp.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSettingsData();
    }

    // ---- The account header and the server's settings ----

    @Override
    protected void onResume() {
        super.onResume();
        showAccountHeader();
    }

    /**
     * Logged out, the sign-in row opens LoginActivity; logged in, the name and points show and open the profile.
     */
    private void showAccountHeader() {
        boolean loggedIn = !com.garralia.epcbrowser.browser.activity.PreferenceManager.getString("api_token").equals("");
        findViewById(R.id.ll_Profile).setVisibility(loggedIn ? android.view.View.VISIBLE : android.view.View.GONE);
        findViewById(R.id.ll_logout).setVisibility(loggedIn ? android.view.View.GONE : android.view.View.VISIBLE);
        findViewById(R.id.rlSign).setVisibility(loggedIn ? android.view.View.GONE : android.view.View.VISIBLE);
        ((android.widget.TextView) findViewById(R.id.tvName)).setText(com.garralia.epcbrowser.browser.activity.PreferenceManager.getString("username"));
        ((android.widget.TextView) findViewById(R.id.tvPoint)).setText(com.garralia.epcbrowser.browser.activity.PreferenceManager.getString("points"));
        findViewById(R.id.rlSign).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Utility.launchActivity(BrowserActivity.this, LoginActivity.class);
            }
        });
        findViewById(R.id.ll_Profile).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Utility.launchActivity(BrowserActivity.this, ProfileActivity.class);
            }
        });
    }

    /**
     * Asks the server for its settings: keeps them in adsIds and writes the values the account screens read.
     */
    private void getSettingsData() {
        com.garralia.epcbrowser.retrofit.APIClient.getClient().create(com.garralia.epcbrowser.retrofit.APIInterface.class)
                .getAdsId(new com.garralia.epcbrowser.models.AdsReq("settings", "android"))
                .enqueue(new retrofit2.Callback<AdsIds>() {
                    @Override
                    public void onResponse(retrofit2.Call<AdsIds> call, retrofit2.Response<AdsIds> response) {
                        if (response.body() != null && response.body().isSuccess() && response.body().getResponse() != null) {
                            adsIds = response.body();
                            com.garralia.epcbrowser.models.Response settings = adsIds.getResponse();
                            String[][] values = {{"MinConversion", settings.getMinConversion()},
                                    {"ConversionRate", settings.getConversionRate()}, {"MinWithdrawal", settings.getMinWithdrawal()},
                                    {"epc_rate", settings.getEpc_rate()}, {"TimerParentEarning", settings.getTimerParentEarning()},
                                    {"parentEarning", settings.getParentEarning()}, {"childEarning", settings.getChildEarning()},
                                    {"isopenad", settings.getIsOpenAdActive()}, {"openAdId", settings.getOpenAdId()}};
                            for (String[] value : values) {
                                com.garralia.epcbrowser.browser.activity.PreferenceManager.putString(value[0], value[1]);
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<AdsIds> call, Throwable t) {
                    }
                });
    }
}
