/*
 * Static setter that stores a FaviconModel into a LightningChromeClient's mFaviconModel field.
 */
package com.garralia.epcbrowser.view;

import com.garralia.epcbrowser.favicon.FaviconModel;

public final class LightningChromeClient_MembersInjector {
  public static void injectMFaviconModel(LightningChromeClient instance,
      FaviconModel mFaviconModel) {
    instance.mFaviconModel = mFaviconModel;
  }
}
