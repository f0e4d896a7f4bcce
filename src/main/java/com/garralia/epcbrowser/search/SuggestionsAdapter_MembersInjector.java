package com.garralia.epcbrowser.search;

import android.app.Application;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionsAdapter_MembersInjector implements MembersInjector<SuggestionsAdapter> {
  private final Provider<BookmarkModel> bookmarkManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HistoryModel> historyModelProvider;

  private final Provider<Application> applicationProvider;

  public SuggestionsAdapter_MembersInjector(
      Provider<BookmarkModel> bookmarkManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HistoryModel> historyModelProvider,
      Provider<Application> applicationProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.historyModelProvider = historyModelProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SuggestionsAdapter> create(
      Provider<BookmarkModel> bookmarkManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HistoryModel> historyModelProvider,
      Provider<Application> applicationProvider) {
    return new SuggestionsAdapter_MembersInjector(bookmarkManagerProvider,
        preferenceManagerProvider, historyModelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SuggestionsAdapter instance) {
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectHistoryModel(instance, historyModelProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectBookmarkManager(SuggestionsAdapter instance,
      BookmarkModel bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectPreferenceManager(SuggestionsAdapter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectHistoryModel(SuggestionsAdapter instance, HistoryModel historyModel) {
    instance.historyModel = historyModel;
  }

  public static void injectApplication(SuggestionsAdapter instance, Application application) {
    instance.application = application;
  }
}
