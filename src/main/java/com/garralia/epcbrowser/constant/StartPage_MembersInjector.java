package com.garralia.epcbrowser.constant;

import android.app.Application;

import com.garralia.epcbrowser.search.SearchEngineProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartPage_MembersInjector implements MembersInjector<StartPage> {
  private final Provider<Application> mAppProvider;

  private final Provider<SearchEngineProvider> mSearchEngineProviderProvider;

  public StartPage_MembersInjector(
      Provider<Application> mAppProvider,
      Provider<SearchEngineProvider> mSearchEngineProviderProvider) {
    this.mAppProvider = mAppProvider;
    this.mSearchEngineProviderProvider = mSearchEngineProviderProvider;
  }

  public static MembersInjector<StartPage> create(
      Provider<Application> mAppProvider,
      Provider<SearchEngineProvider> mSearchEngineProviderProvider) {
    return new StartPage_MembersInjector(mAppProvider, mSearchEngineProviderProvider);
  }

  @Override
  public void injectMembers(StartPage instance) {
    injectMApp(instance, mAppProvider.get());
    injectMSearchEngineProvider(instance, mSearchEngineProviderProvider.get());
  }

  public static void injectMApp(StartPage instance, Application mApp) {
    instance.mApp = mApp;
  }

  public static void injectMSearchEngineProvider(StartPage instance,
      SearchEngineProvider mSearchEngineProvider) {
    instance.mSearchEngineProvider = mSearchEngineProvider;
  }
}
