/*
 * Fills the two injected fields of an existing HistoryPage, first the Application and then the
 * HistoryModel. Each injectMembers call fetches both values from their Providers and writes them
 * straight into the page's fields. The static inject methods set one field alone and can be used
 * without creating an injector.
 */
package com.garralia.epcbrowser.constant;

import android.app.Application;

import com.garralia.epcbrowser.database.history.HistoryModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryPage_MembersInjector implements MembersInjector<HistoryPage> {

    private final Provider<Application> mAppProvider;
    private final Provider<HistoryModel> mHistoryModelProvider;

    public HistoryPage_MembersInjector(Provider<Application> mAppProvider, Provider<HistoryModel> mHistoryModelProvider) {
        this.mAppProvider = mAppProvider;
        this.mHistoryModelProvider = mHistoryModelProvider;
    }

    public static MembersInjector<HistoryPage> create(Provider<Application> mAppProvider, Provider<HistoryModel> mHistoryModelProvider) {
        return new HistoryPage_MembersInjector(mAppProvider, mHistoryModelProvider);
    }

    /**
     * Calling this twice on one page overwrites both fields with whatever the providers return the
     * second time.
     */
    @Override
    public void injectMembers(HistoryPage instance) {
        injectMApp(instance, mAppProvider.get());
        injectMHistoryModel(instance, mHistoryModelProvider.get());
    }

    public static void injectMApp(HistoryPage instance, Application mApp) {
        instance.mApp = mApp;
    }

    public static void injectMHistoryModel(HistoryPage instance, HistoryModel mHistoryModel) {
        instance.mHistoryModel = mHistoryModel;
    }

}
