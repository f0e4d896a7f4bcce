/*
 * Dagger factory for PreferenceManager. get() asks the Context provider for a context on every
 * call and passes it to newInstance, which calls the constructor, so each get() yields a new
 * PreferenceManager.
 */
package com.garralia.epcbrowser.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceManager_Factory implements Factory<PreferenceManager> {
  private final Provider<Context> contextProvider;

  public PreferenceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceManager get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceManager_Factory create(Provider<Context> contextProvider) {
    return new PreferenceManager_Factory(contextProvider);
  }

  public static PreferenceManager newInstance(Context context) {
    return new PreferenceManager(context);
  }
}
