/*
 * Static setters that assign a LightningWebClient's injected ProxyUtils and PreferenceManager
 * fields, each writing one field and nothing else.
 */
package com.garralia.epcbrowser.view;

import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.utils.ProxyUtils;

public final class LightningWebClient_MembersInjector {
  public static void injectMProxyUtils(LightningWebClient instance, ProxyUtils mProxyUtils) {
    instance.mProxyUtils = mProxyUtils;
  }

  public static void injectMPreferences(LightningWebClient instance,
      PreferenceManager mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
