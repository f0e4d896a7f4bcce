/*
 * Builds a FaviconModel for Dagger. get reads the Application from its provider on each call and
 * passes it to newInstance. The Singleton scope on FaviconModel is applied by the component that
 * wraps this factory, not by this factory itself.
 */
package com.garralia.epcbrowser.favicon;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaviconModel_Factory implements Factory<FaviconModel> {
  private final Provider<Application> applicationProvider;

  public FaviconModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FaviconModel get() {
    return newInstance(applicationProvider.get());
  }

  public static FaviconModel_Factory create(Provider<Application> applicationProvider) {
    return new FaviconModel_Factory(applicationProvider);
  }

  public static FaviconModel newInstance(Application application) {
    return new FaviconModel(application);
  }
}
