/*
 * A single shared holder, filled by injection, of the preference store and an I2PAndroidHelper; it
 * has no behaviour of its own.
 */
package com.garralia.epcbrowser.utils;

import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.i2p.android.ui.I2PAndroidHelper;

/**
 * Proxy settings for the tabs.
 */
@Singleton
public class ProxyUtils {

    @Inject PreferenceManager mPreferences;
    @Inject I2PAndroidHelper mI2PHelper;

    @Inject
    public ProxyUtils() {}
}
