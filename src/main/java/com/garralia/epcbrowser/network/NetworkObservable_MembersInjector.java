/*
 * Sets the Application dependency on an existing NetworkObservable for Dagger. injectMembers takes
 * the value from the provider and writes it into the instance's application field through the
 * static injectApplication, which the factory also calls, so field injection happens the same way
 * on both paths.
 */
package com.garralia.epcbrowser.network;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkObservable_MembersInjector implements MembersInjector<NetworkObservable> {
  private final Provider<Application> applicationProvider;

  public NetworkObservable_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<NetworkObservable> create(
      Provider<Application> applicationProvider) {
    return new NetworkObservable_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(NetworkObservable instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(NetworkObservable instance, Application application) {
    instance.application = application;
  }
}
