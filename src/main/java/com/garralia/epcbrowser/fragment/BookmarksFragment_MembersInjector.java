package com.garralia.epcbrowser.fragment;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.favicon.FaviconModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
  private final Provider<BookmarkModel> mBookmarkManagerProvider;

  private final Provider<LightningDialogBuilder> mBookmarksDialogBuilderProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<FaviconModel> mFaviconModelProvider;

  public BookmarksFragment_MembersInjector(
      Provider<BookmarkModel> mBookmarkManagerProvider,
      Provider<LightningDialogBuilder> mBookmarksDialogBuilderProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<FaviconModel> mFaviconModelProvider) {
    this.mBookmarkManagerProvider = mBookmarkManagerProvider;
    this.mBookmarksDialogBuilderProvider = mBookmarksDialogBuilderProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mFaviconModelProvider = mFaviconModelProvider;
  }

  public static MembersInjector<BookmarksFragment> create(
      Provider<BookmarkModel> mBookmarkManagerProvider,
      Provider<LightningDialogBuilder> mBookmarksDialogBuilderProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<FaviconModel> mFaviconModelProvider) {
    return new BookmarksFragment_MembersInjector(mBookmarkManagerProvider,
        mBookmarksDialogBuilderProvider, mPreferenceManagerProvider, mFaviconModelProvider);
  }

  @Override
  public void injectMembers(BookmarksFragment instance) {
    injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    injectMBookmarksDialogBuilder(instance, mBookmarksDialogBuilderProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMFaviconModel(instance, mFaviconModelProvider.get());
  }

  public static void injectMBookmarkManager(BookmarksFragment instance,
      BookmarkModel mBookmarkManager) {
    instance.mBookmarkManager = mBookmarkManager;
  }

  public static void injectMBookmarksDialogBuilder(BookmarksFragment instance,
      LightningDialogBuilder mBookmarksDialogBuilder) {
    instance.mBookmarksDialogBuilder = mBookmarksDialogBuilder;
  }

  public static void injectMPreferenceManager(BookmarksFragment instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMFaviconModel(BookmarksFragment instance, FaviconModel mFaviconModel) {
    instance.mFaviconModel = mFaviconModel;
  }
}
