/*
 * Fills the three injected fields of an existing BookmarkPage from Providers given at
 * construction. Each injectMembers call asks every provider for a value in the order application,
 * bookmark model, favicon model, and writes each value straight into the page's fields, so those
 * fields must be reachable from this package. The static inject methods set a single field and
 * need no injector instance.
 */
package com.garralia.epcbrowser.constant;

import android.app.Application;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.favicon.FaviconModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkPage_MembersInjector implements MembersInjector<BookmarkPage> {

    private final Provider<Application> mAppProvider;
    private final Provider<BookmarkModel> mBookmarkModelProvider;
    private final Provider<FaviconModel> mFaviconModelProvider;

    public BookmarkPage_MembersInjector(Provider<Application> mAppProvider, Provider<BookmarkModel> mBookmarkModelProvider, Provider<FaviconModel> mFaviconModelProvider) {
        this.mAppProvider = mAppProvider;
        this.mBookmarkModelProvider = mBookmarkModelProvider;
        this.mFaviconModelProvider = mFaviconModelProvider;
    }

    public static MembersInjector<BookmarkPage> create(Provider<Application> mAppProvider, Provider<BookmarkModel> mBookmarkModelProvider, Provider<FaviconModel> mFaviconModelProvider) {
        return new BookmarkPage_MembersInjector(mAppProvider, mBookmarkModelProvider, mFaviconModelProvider);
    }

    /**
     * Each call asks the providers again, so whether pages share one model instance depends on how
     * those providers are scoped.
     */
    @Override
    public void injectMembers(BookmarkPage instance) {
        injectMApp(instance, mAppProvider.get());
        injectMBookmarkModel(instance, mBookmarkModelProvider.get());
        injectMFaviconModel(instance, mFaviconModelProvider.get());
    }

    /**
     * Assigns without a null check, so a null argument leaves the field null.
     */
    public static void injectMApp(BookmarkPage instance, Application mApp) {
        instance.mApp = mApp;
    }

    public static void injectMBookmarkModel(BookmarkPage instance, BookmarkModel mBookmarkModel) {
        instance.mBookmarkModel = mBookmarkModel;
    }

    public static void injectMFaviconModel(BookmarkPage instance, FaviconModel mFaviconModel) {
        instance.mFaviconModel = mFaviconModel;
    }

}
