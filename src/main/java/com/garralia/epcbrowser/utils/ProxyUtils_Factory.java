/*
 * Dagger factory for ProxyUtils: get() calls the empty constructor, then fills both fields from
 * their providers through ProxyUtils_MembersInjector, preferences first.
 */
package com.garralia.epcbrowser.utils;

import com.garralia.epcbrowser.preference.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.i2p.android.ui.I2PAndroidHelper;

public final class ProxyUtils_Factory implements Factory<ProxyUtils> {
  private final Provider<PreferenceManager> mPreferencesProvider;

  private final Provider<I2PAndroidHelper> mI2PHelperProvider;

  public ProxyUtils_Factory(
      Provider<PreferenceManager> mPreferencesProvider,
      Provider<I2PAndroidHelper> mI2PHelperProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mI2PHelperProvider = mI2PHelperProvider;
  }

  /**
   * Each call builds a fresh instance and asks both providers again for their current values.
   */
  @Override
  public ProxyUtils get() {
    ProxyUtils instance = new ProxyUtils();
    ProxyUtils_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    ProxyUtils_MembersInjector.injectMI2PHelper(instance, mI2PHelperProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, taking the two providers in the same order.
   */
  public static ProxyUtils_Factory create(
      Provider<PreferenceManager> mPreferencesProvider,
      Provider<I2PAndroidHelper> mI2PHelperProvider) {
    return new ProxyUtils_Factory(mPreferencesProvider, mI2PHelperProvider);
  }
}
