/*
 * Static setters that assign ProxyUtils' two injected fields one at a time; ProxyUtils_Factory
 * calls both right after construction.
 */
package com.garralia.epcbrowser.utils;

import com.garralia.epcbrowser.preference.PreferenceManager;
import net.i2p.android.ui.I2PAndroidHelper;

public final class ProxyUtils_MembersInjector {
  public static void injectMPreferences(ProxyUtils instance, PreferenceManager mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMI2PHelper(ProxyUtils instance, I2PAndroidHelper mI2PHelper) {
    instance.mI2PHelper = mI2PHelper;
  }
}
