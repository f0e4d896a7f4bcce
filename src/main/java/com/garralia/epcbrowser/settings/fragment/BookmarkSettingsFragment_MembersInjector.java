package com.garralia.epcbrowser.settings.fragment;

import android.app.Application;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkSettingsFragment_MembersInjector implements MembersInjector<BookmarkSettingsFragment> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<BookmarkModel> mBookmarkManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BookmarkSettingsFragment_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<BookmarkModel> mBookmarkManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mBookmarkManagerProvider = mBookmarkManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BookmarkSettingsFragment> create(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<BookmarkModel> mBookmarkManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BookmarkSettingsFragment_MembersInjector(mPreferenceManagerProvider,
        mBookmarkManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BookmarkSettingsFragment instance) {
    LightningPreferenceFragment_MembersInjector.injectMPreferenceManager(instance,
        mPreferenceManagerProvider.get());
    injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMBookmarkManager(BookmarkSettingsFragment instance,
      BookmarkModel mBookmarkManager) {
    instance.mBookmarkManager = mBookmarkManager;
  }

  public static void injectMApplication(BookmarkSettingsFragment instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
