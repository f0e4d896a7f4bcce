package com.garralia.epcbrowser.browser.activity;

import com.garralia.epcbrowser.browser.SearchBoxModel;
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.network.NetworkObservable;
import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.search.SearchEngineProvider;
import com.garralia.epcbrowser.utils.ProxyUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<PreferenceManager> mPreferencesProvider;

  private final Provider<BookmarkModel> mBookmarkManagerProvider;

  private final Provider<HistoryModel> mHistoryModelProvider;

  private final Provider<LightningDialogBuilder> mBookmarksDialogBuilderProvider;

  private final Provider<SearchBoxModel> mSearchBoxModelProvider;

  private final Provider<SearchEngineProvider> mSearchEngineProviderProvider;

  private final Provider<NetworkObservable> mNetworkObservableProvider;

  private final Provider<ProxyUtils> mProxyUtilsProvider;

  public BrowserActivity_MembersInjector(
      Provider<PreferenceManager> mPreferencesProvider,
      Provider<BookmarkModel> mBookmarkManagerProvider,
      Provider<HistoryModel> mHistoryModelProvider,
      Provider<LightningDialogBuilder> mBookmarksDialogBuilderProvider,
      Provider<SearchBoxModel> mSearchBoxModelProvider,
      Provider<SearchEngineProvider> mSearchEngineProviderProvider,
      Provider<NetworkObservable> mNetworkObservableProvider,
      Provider<ProxyUtils> mProxyUtilsProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mBookmarkManagerProvider = mBookmarkManagerProvider;
    this.mHistoryModelProvider = mHistoryModelProvider;
    this.mBookmarksDialogBuilderProvider = mBookmarksDialogBuilderProvider;
    this.mSearchBoxModelProvider = mSearchBoxModelProvider;
    this.mSearchEngineProviderProvider = mSearchEngineProviderProvider;
    this.mNetworkObservableProvider = mNetworkObservableProvider;
    this.mProxyUtilsProvider = mProxyUtilsProvider;
  }

  public static MembersInjector<BrowserActivity> create(
      Provider<PreferenceManager> mPreferencesProvider,
      Provider<BookmarkModel> mBookmarkManagerProvider,
      Provider<HistoryModel> mHistoryModelProvider,
      Provider<LightningDialogBuilder> mBookmarksDialogBuilderProvider,
      Provider<SearchBoxModel> mSearchBoxModelProvider,
      Provider<SearchEngineProvider> mSearchEngineProviderProvider,
      Provider<NetworkObservable> mNetworkObservableProvider,
      Provider<ProxyUtils> mProxyUtilsProvider) {
    return new BrowserActivity_MembersInjector(mPreferencesProvider, mBookmarkManagerProvider,
        mHistoryModelProvider, mBookmarksDialogBuilderProvider, mSearchBoxModelProvider,
        mSearchEngineProviderProvider, mNetworkObservableProvider, mProxyUtilsProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    ThemableBrowserActivity_MembersInjector.injectMPreferences(instance,
        mPreferencesProvider.get());
    injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    injectMHistoryModel(instance, mHistoryModelProvider.get());
    injectMBookmarksDialogBuilder(instance, mBookmarksDialogBuilderProvider.get());
    injectMSearchBoxModel(instance, mSearchBoxModelProvider.get());
    injectMSearchEngineProvider(instance, mSearchEngineProviderProvider.get());
    injectMNetworkObservable(instance, mNetworkObservableProvider.get());
    injectMProxyUtils(instance, mProxyUtilsProvider.get());
  }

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
