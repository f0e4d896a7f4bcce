package com.garralia.epcbrowser.view;

import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.utils.ProxyUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightningView_MembersInjector implements MembersInjector<LightningView> {
  private final Provider<PreferenceManager> mPreferencesProvider;

  private final Provider<LightningDialogBuilder> mDialogBuilderProvider;

  private final Provider<ProxyUtils> mProxyUtilsProvider;

  public LightningView_MembersInjector(
      Provider<PreferenceManager> mPreferencesProvider,
      Provider<LightningDialogBuilder> mDialogBuilderProvider,
      Provider<ProxyUtils> mProxyUtilsProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mDialogBuilderProvider = mDialogBuilderProvider;
    this.mProxyUtilsProvider = mProxyUtilsProvider;
  }

  public static MembersInjector<LightningView> create(
      Provider<PreferenceManager> mPreferencesProvider,
      Provider<LightningDialogBuilder> mDialogBuilderProvider,
      Provider<ProxyUtils> mProxyUtilsProvider) {
    return new LightningView_MembersInjector(mPreferencesProvider, mDialogBuilderProvider,
        mProxyUtilsProvider);
  }

  @Override
  public void injectMembers(LightningView instance) {
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMDialogBuilder(instance, mDialogBuilderProvider.get());
    injectMProxyUtils(instance, mProxyUtilsProvider.get());
  }

  public static void injectMPreferences(LightningView instance, PreferenceManager mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMDialogBuilder(LightningView instance,
      LightningDialogBuilder mDialogBuilder) {
    instance.mDialogBuilder = mDialogBuilder;
  }

  public static void injectMProxyUtils(LightningView instance, ProxyUtils mProxyUtils) {
    instance.mProxyUtils = mProxyUtils;
  }
}
