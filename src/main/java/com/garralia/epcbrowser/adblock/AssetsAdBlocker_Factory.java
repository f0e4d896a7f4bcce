/*
 * Dagger factory that builds AssetsAdBlocker by taking the Application from its provider and
 * passing it to the constructor.
 */
package com.garralia.epcbrowser.adblock;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsAdBlocker_Factory implements Factory<AssetsAdBlocker> {
  private final Provider<Application> applicationProvider;

  public AssetsAdBlocker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call builds a new AssetsAdBlocker; only the Application comes from the provider.
   */
  @Override
  public AssetsAdBlocker get() {
    return newInstance(applicationProvider.get());
  }

  public static AssetsAdBlocker_Factory create(Provider<Application> applicationProvider) {
    return new AssetsAdBlocker_Factory(applicationProvider);
  }

  public static AssetsAdBlocker newInstance(Application application) {
    return new AssetsAdBlocker(application);
  }
}
