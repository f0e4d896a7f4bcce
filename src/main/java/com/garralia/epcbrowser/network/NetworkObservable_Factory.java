/*
 * Builds NetworkObservable instances for Dagger. get() creates an object through the no-argument
 * constructor, then sets its application field through the members injector with a value from the
 * provider, so every call returns a new, fully injected instance.
 */
package com.garralia.epcbrowser.network;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkObservable_Factory implements Factory<NetworkObservable> {
  private final Provider<Application> applicationProvider;

  public NetworkObservable_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkObservable get() {
    NetworkObservable instance = newInstance();
    NetworkObservable_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static NetworkObservable_Factory create(Provider<Application> applicationProvider) {
    return new NetworkObservable_Factory(applicationProvider);
  }

  public static NetworkObservable newInstance() {
    return new NetworkObservable();
  }
}
