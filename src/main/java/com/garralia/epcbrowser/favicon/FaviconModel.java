package com.garralia.epcbrowser.favicon;

import android.app.Application;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the icons the pages report.
 */
@Singleton
public class FaviconModel {

    @NonNull private final Application mApplication;

    @Inject
    public FaviconModel(@NonNull Application application) {
        mApplication = application;
    }
}
