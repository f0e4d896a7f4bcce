package com.garralia.epcbrowser.view;

import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.utils.ProxyUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightningWebClient_MembersInjector implements MembersInjector<LightningWebClient> {
  private final Provider<ProxyUtils> mProxyUtilsProvider;

  private final Provider<PreferenceManager> mPreferencesProvider;

  public LightningWebClient_MembersInjector(
      Provider<ProxyUtils> mProxyUtilsProvider,
      Provider<PreferenceManager> mPreferencesProvider) {
    this.mProxyUtilsProvider = mProxyUtilsProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<LightningWebClient> create(
      Provider<ProxyUtils> mProxyUtilsProvider,
      Provider<PreferenceManager> mPreferencesProvider) {
    return new LightningWebClient_MembersInjector(mProxyUtilsProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(LightningWebClient instance) {
    injectMProxyUtils(instance, mProxyUtilsProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMProxyUtils(LightningWebClient instance, ProxyUtils mProxyUtils) {
    instance.mProxyUtils = mProxyUtils;
  }

  public static void injectMPreferences(LightningWebClient instance,
      PreferenceManager mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
