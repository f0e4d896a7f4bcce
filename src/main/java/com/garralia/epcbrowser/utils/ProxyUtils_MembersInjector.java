package com.garralia.epcbrowser.utils;

import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.i2p.android.ui.I2PAndroidHelper;

public final class ProxyUtils_MembersInjector implements MembersInjector<ProxyUtils> {
  private final Provider<PreferenceManager> mPreferencesProvider;

  private final Provider<I2PAndroidHelper> mI2PHelperProvider;

  public ProxyUtils_MembersInjector(
      Provider<PreferenceManager> mPreferencesProvider,
      Provider<I2PAndroidHelper> mI2PHelperProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mI2PHelperProvider = mI2PHelperProvider;
  }

  public static MembersInjector<ProxyUtils> create(
      Provider<PreferenceManager> mPreferencesProvider,
      Provider<I2PAndroidHelper> mI2PHelperProvider) {
    return new ProxyUtils_MembersInjector(mPreferencesProvider, mI2PHelperProvider);
  }

  @Override
  public void injectMembers(ProxyUtils instance) {
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMI2PHelper(instance, mI2PHelperProvider.get());
  }

  public static void injectMPreferences(ProxyUtils instance, PreferenceManager mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMI2PHelper(ProxyUtils instance, I2PAndroidHelper mI2PHelper) {
    instance.mI2PHelper = mI2PHelper;
  }
}
