/*
 * Sits between the browser screen and its TabsManager. It decides which URL a new tab opens on,
 * which tab becomes current and which BrowserView callback the screen gets next. setTabView
 * follows every change of the current tab, and tabChanged follows changes to the list or to a
 * tab's details only. Incoming links are read only from ACTION_VIEW intents.
 */
package com.garralia.epcbrowser.browser;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.constant.StartPage;
import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.view.LightningView;

import javax.inject.Inject;

/**
 * Presenter of the browser screen: the tabs and the current one.
 */
public class BrowserPresenter {

    @Inject Application mApplication;
    @Inject PreferenceManager mPreferences;

    @NonNull private final BrowserView mView;
    @NonNull private final TabsManager mTabsModel;

    public BrowserPresenter(@NonNull BrowserView view) {
        // Injection goes through the static graph, so BrowserApp.onCreate must already have run.
        BrowserApp.getAppComponent().inject(this);
        mView = view;
        mTabsModel = new TabsManager();
    }

    @NonNull
    public TabsManager getTabsModel() {
        return mTabsModel;
    }

    /**
     * The first tab, on the link the screen was opened with if any (else the home dashboard shows).
     */
    public void setupTabs(@Nullable Intent intent) {
        newTab(urlOf(intent), true);
    }

    /**
     * A link sent to the running screen opens in the current tab when that is blank, else in a
     * new tab.
     */
    public void onNewIntent(@Nullable Intent intent) {
        String url = urlOf(intent);
        LightningView current = mTabsModel.getCurrentTab();
        if (url == null) {
            return;
        }
        // A tab with a null URL is the blank first tab, so the link reuses it instead of adding a
        // second tab.
        if (current != null && current.getUrl() == null) {
            mView.loadUrl(url);
        } else {
            newTab(url, true);
        }
    }

    /**
     * Opens a tab on the url, or on the start page when the url is null and it is not the first.
     */
    public void newTab(@Nullable String url, boolean show) {
        // Only the very first tab can open with a null URL, which leaves the dashboard showing;
        // any later null becomes the start page.
        if (url == null && mTabsModel.size() > 0) {
            url = new StartPage().createHomePage();
        }
        // The view is also cast to the Activity the tab is built on, so every BrowserView passed
        // in must be an Activity.
        LightningView tab = mTabsModel.newTab((Activity) mView, url, mView);
        // When no tab is current, the new tab is always switched to, so the first tab becomes
        // current even if show is false; otherwise a hidden tab only refreshes the tab list.
        if (show || mTabsModel.getCurrentTab() == null) {
            tabChanged(mTabsModel.positionOf(tab));
        } else {
            mView.tabChanged(tab);
        }
    }

    /**
     * Switches to the tab at the position.
     */
    public void tabChanged(int position) {
        LightningView tab = mTabsModel.switchToTab(position);
        if (tab != null) {
            mView.setTabView(tab);
        }
    }

    /**
     * Closes the tab at the position; closing the last one leaves a fresh tab on the start page.
     */
    public void deleteTab(int position) {
        LightningView before = mTabsModel.getCurrentTab();
        LightningView current = mTabsModel.deleteTab(position);
        if (current == null) {
            newTab(new StartPage().createHomePage(), true);
        } else if (current != before) {
            mView.setTabView(current);
        } else {
            mView.tabChanged(current);
        }
    }

    public void loadUrlInCurrentView(@NonNull String url) {
        LightningView tab = mTabsModel.getCurrentTab();
        if (tab != null) {
            tab.loadUrl(url);
        }
    }

    public void shutdown() {
        mTabsModel.shutdown();
    }

    @Nullable
    private static String urlOf(@Nullable Intent intent) {
        // Only a VIEW intent carries a link; a launcher start or a null intent gives null.
        return intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) ? intent.getDataString() : null;
    }
}
