/*
 * Holds the ordered tabs and a reference to the current one. Adding a tab never changes which tab
 * is current; switching and deleting do, so callers such as the presenter follow newTab with
 * switchToTab. Every removed tab gets onDestroy after it has left the list.
 */
package com.garralia.epcbrowser.browser;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.view.LightningView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The list of open tabs and which one is current.
 */
public class TabsManager {

    @Inject PreferenceManager mPreferenceManager;
    @Inject Application mApp;

    @NonNull private final List<LightningView> mTabs = new ArrayList<>();
    /**
     * Null before the first switch and after shutdown or deleting the last tab; otherwise always
     * one of the tabs in mTabs.
     */
    @Nullable private LightningView mCurrentTab;

    public TabsManager() {
        BrowserApp.getAppComponent().inject(this);
    }

    /**
     * Adds a tab at the end of the list, on the url if there is one; it is not made current.
     */
    @NonNull
    public LightningView newTab(@NonNull Activity activity, @Nullable String url, @NonNull BrowserView controller) {
        LightningView tab = new LightningView(activity, url, controller);
        mTabs.add(tab);
        return tab;
    }

    /**
     * Makes the tab at the position current; null (and no change) when there is none there.
     */
    @Nullable
    public LightningView switchToTab(int position) {
        if (position < 0 || position >= mTabs.size()) {
            return null;
        }
        mCurrentTab = mTabs.get(position);
        return mCurrentTab;
    }

    /**
     * Closes the tab at the position. When it was the current one, its neighbour becomes current:
     * the tab after it, or the one before when it was the last. Returns the current tab, null
     * once none is left.
     */
    @Nullable
    public LightningView deleteTab(int position) {
        if (position < 0 || position >= mTabs.size()) {
            return mCurrentTab;
        }
        LightningView tab = mTabs.remove(position);
        if (tab == mCurrentTab) {
            // The neighbour keeps the same index, capped at the end: with A, B, C and C current at
            // 2, deleting it leaves A, B and min(2, 1) = 1 picks B; with B current at 1, deleting
            // it leaves A, C and index 1 picks C.
            mCurrentTab = mTabs.isEmpty() ? null : mTabs.get(Math.min(position, mTabs.size() - 1));
        }
        tab.onDestroy();
        return mCurrentTab;
    }

    @Nullable
    public LightningView getCurrentTab() {
        return mCurrentTab;
    }

    @NonNull
    public LightningView getTabAtPosition(int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a bad position, whereas switchToTab
        // and deleteTab accept one.
        return mTabs.get(position);
    }

    public int positionOf(@Nullable LightningView tab) {
        // Returns -1 for a tab that is not in the list, including null.
        return mTabs.indexOf(tab);
    }

    public int size() {
        return mTabs.size();
    }

    /**
     * Closes every tab, as the screen goes away.
     */
    public void shutdown() {
        for (LightningView tab : mTabs) {
            tab.onDestroy();
        }
        mTabs.clear();
        mCurrentTab = null;
    }
}
