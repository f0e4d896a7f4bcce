/*
 * Stores each collaborator it is given into the matching package-visible field of a
 * BrowserActivity, with one static method per field. Nothing links the methods, so they may run in
 * any order. Every field stays null until its method has run, so all of them must be called before
 * the activity reads those fields.
 */
package com.garralia.epcbrowser.browser.activity;

import com.garralia.epcbrowser.browser.SearchBoxModel;
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.network.NetworkObservable;
import com.garralia.epcbrowser.search.SearchEngineProvider;
import com.garralia.epcbrowser.utils.ProxyUtils;

/**
 * Holds no state of its own; each method is a bare field write with no null check, and calling one
 * again replaces the earlier value.
 */
public final class BrowserActivity_MembersInjector {
  public static void injectMBookmarkManager(BrowserActivity instance,
      BookmarkModel mBookmarkManager) {
    instance.mBookmarkManager = mBookmarkManager;
  }

  public static void injectMHistoryModel(BrowserActivity instance, HistoryModel mHistoryModel) {
    instance.mHistoryModel = mHistoryModel;
  }

  public static void injectMBookmarksDialogBuilder(BrowserActivity instance,
      LightningDialogBuilder mBookmarksDialogBuilder) {
    instance.mBookmarksDialogBuilder = mBookmarksDialogBuilder;
  }

  public static void injectMSearchBoxModel(BrowserActivity instance,
      SearchBoxModel mSearchBoxModel) {
    instance.mSearchBoxModel = mSearchBoxModel;
  }

  public static void injectMSearchEngineProvider(BrowserActivity instance,
      SearchEngineProvider mSearchEngineProvider) {
    instance.mSearchEngineProvider = mSearchEngineProvider;
  }

  public static void injectMNetworkObservable(BrowserActivity instance,
      NetworkObservable mNetworkObservable) {
    instance.mNetworkObservable = mNetworkObservable;
  }

  public static void injectMProxyUtils(BrowserActivity instance, ProxyUtils mProxyUtils) {
    instance.mProxyUtils = mProxyUtils;
  }
}
