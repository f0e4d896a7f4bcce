package com.garralia.epcbrowser.view;

import com.garralia.epcbrowser.favicon.FaviconModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightningChromeClient_MembersInjector implements MembersInjector<LightningChromeClient> {
  private final Provider<FaviconModel> mFaviconModelProvider;

  public LightningChromeClient_MembersInjector(Provider<FaviconModel> mFaviconModelProvider) {
    this.mFaviconModelProvider = mFaviconModelProvider;
  }

  public static MembersInjector<LightningChromeClient> create(
      Provider<FaviconModel> mFaviconModelProvider) {
    return new LightningChromeClient_MembersInjector(mFaviconModelProvider);
  }

  @Override
  public void injectMembers(LightningChromeClient instance) {
    injectMFaviconModel(instance, mFaviconModelProvider.get());
  }

  public static void injectMFaviconModel(LightningChromeClient instance,
      FaviconModel mFaviconModel) {
    instance.mFaviconModel = mFaviconModel;
  }
}
