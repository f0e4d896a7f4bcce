package com.garralia.epcbrowser;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserApp_MembersInjector implements MembersInjector<BrowserApp> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<BookmarkModel> mBookmarkModelProvider;

  public BrowserApp_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<BookmarkModel> mBookmarkModelProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mBookmarkModelProvider = mBookmarkModelProvider;
  }

  public static MembersInjector<BrowserApp> create(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<BookmarkModel> mBookmarkModelProvider) {
    return new BrowserApp_MembersInjector(mPreferenceManagerProvider, mBookmarkModelProvider);
  }

  @Override
  public void injectMembers(BrowserApp instance) {
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMBookmarkModel(instance, mBookmarkModelProvider.get());
  }

  public static void injectMPreferenceManager(BrowserApp instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMBookmarkModel(BrowserApp instance, BookmarkModel mBookmarkModel) {
    instance.mBookmarkModel = mBookmarkModel;
  }
}
