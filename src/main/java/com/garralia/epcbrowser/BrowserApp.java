/*
 * Builds the dependency graph once when the process starts and keeps it in a static field, which
 * screens and presenters read through getAppComponent to inject themselves. getAppComponent
 * returns null until onCreate has run.
 */
package com.garralia.epcbrowser;

import android.app.Application;

import com.garralia.epcbrowser.browser.activity.AppOpenManager;
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.di.AppComponent;
import com.garralia.epcbrowser.di.AppModule;
import com.garralia.epcbrowser.di.DaggerAppComponent;
import com.garralia.epcbrowser.news.utils.MyAppContext;
import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * The app's Application: builds the object graph once and keeps it for every screen.
 */
public class BrowserApp extends Application {

    private static AppComponent sAppComponent;

    @Inject PreferenceManager mPreferenceManager;
    @Inject BookmarkModel mBookmarkModel;

    @Override
    public void onCreate() {
        super.onCreate();
        // The graph is stored before this object is injected, so getAppComponent works from this
        // point on.
        sAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        sAppComponent.inject(this);
        // The AppOpenManager is built with this application and is not kept in a field here.
        new AppOpenManager(this);
        MyAppContext.setInstance("BrowserApp", this);
    }

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }

    /**
     * ProfileActivity reports that it went to the background; nothing here reads it.
     */
    public static void activityPaused() {
    }
}
