/*
 * Static setters that each assign one of a LightningView's three injected fields; each writes only
 * its own field, so they can be called in any order.
 */
package com.garralia.epcbrowser.view;

import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.utils.ProxyUtils;

public final class LightningView_MembersInjector {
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
