/*
 * Dagger module that holds the Application given at construction and provides it, its context and
 * the app-wide models. Application and Context have no scope, but they always come from the same
 * field, so they never change. Each database and handler provider is @Singleton, so one
 * SQLiteOpenHelper per database is created lazily and shared by every consumer.
 */
package com.garralia.epcbrowser.di;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.garralia.epcbrowser.database.bookmark.BookmarkDatabase;
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.downloads.DownloadsDatabase;
import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.database.history.HistoryDatabase;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.download.DownloadHandler;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import net.i2p.android.ui.I2PAndroidHelper;

/**
 * Provides the application and the app-wide models; DaggerAppComponent keeps one instance of each
 * model for the life of the component.
 */
@Module
public class AppModule {

    /**
     * Must be the running Application; every provider here depends on it.
     */
    @NonNull private final Application mApp;

    public AppModule(@NonNull Application app) {
        mApp = app;
    }

    @Provides
    public Application provideApplication() {
        return mApp;
    }

    @Provides
    public Context provideContext() {
        // The application context, not an activity's, so holders cannot keep an activity alive.
        return mApp.getApplicationContext();
    }

    @Provides
    @Singleton
    public BookmarkModel provideBookmarkModel() {
        // Bound to the interface, so consumers ask for BookmarkModel and receive this database.
        return new BookmarkDatabase(mApp);
    }

    @Provides
    @Singleton
    public HistoryModel providesHistoryModel() {
        return new HistoryDatabase(mApp);
    }

    @Provides
    @Singleton
    public DownloadsModel provideDownloadsModel() {
        return new DownloadsDatabase(mApp);
    }

    @Provides
    @Singleton
    public DownloadHandler provideDownloadHandler() {
        return new DownloadHandler();
    }

    @Provides
    @Singleton
    public I2PAndroidHelper provideI2PAndroidHelper() {
        // One helper for the whole app, created on first request.
        return new I2PAndroidHelper(mApp);
    }
}
