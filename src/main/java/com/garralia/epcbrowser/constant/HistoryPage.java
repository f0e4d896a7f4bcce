package com.garralia.epcbrowser.constant;

import android.app.Application;

import com.garralia.epcbrowser.database.history.HistoryModel;

import javax.inject.Inject;

/**
 * The page that lists the history.
 */
public class HistoryPage {

    @Inject Application mApp;
    @Inject HistoryModel mHistoryModel;
}
