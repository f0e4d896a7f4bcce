package com.garralia.epcbrowser.view;

import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.utils.ProxyUtils;

import javax.inject.Inject;

/**
 * One tab.
 */
public class LightningView {

    @Inject PreferenceManager mPreferences;
    @Inject LightningDialogBuilder mDialogBuilder;
    @Inject ProxyUtils mProxyUtils;
}
