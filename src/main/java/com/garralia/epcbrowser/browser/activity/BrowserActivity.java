package com.garralia.epcbrowser.browser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.SearchBoxModel;
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.game.activity.GameActivity;
import com.garralia.epcbrowser.models.AdsIds;
import com.garralia.epcbrowser.network.NetworkObservable;
import com.garralia.epcbrowser.news.activity.NewsActivity;
import com.garralia.epcbrowser.news.activity.NewsLanguageActivity;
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
        findViewById(R.id.gameLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BrowserActivity.this, GameActivity.class));
            }
        });
        findViewById(R.id.newsLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The news language is chosen first, once: NewsLanguageActivity's Done sets CALL_CHECK.
                boolean languageChosen = getSharedPreferences("browsersharedpreference", MODE_PRIVATE).getBoolean("CALL_CHECK", false);
                startActivity(new Intent(BrowserActivity.this, languageChosen ? NewsActivity.class : NewsLanguageActivity.class));
            }
        });
    }
}
