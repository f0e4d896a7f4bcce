/*
 * Supplies the I2PAndroidHelper from AppModule to Dagger. The static method does the work, and get
 * only forwards the stored module to it. A null from the module's provideI2PAndroidHelper fails in
 * checkNotNullFromProvides instead of being injected.
 */
package com.garralia.epcbrowser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.i2p.android.ui.I2PAndroidHelper;

public final class AppModule_ProvideI2PAndroidHelperFactory implements Factory<I2PAndroidHelper> {
  private final AppModule module;

  public AppModule_ProvideI2PAndroidHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public I2PAndroidHelper get() {
    return provideI2PAndroidHelper(module);
  }

  public static AppModule_ProvideI2PAndroidHelperFactory create(AppModule module) {
    return new AppModule_ProvideI2PAndroidHelperFactory(module);
  }

  public static I2PAndroidHelper provideI2PAndroidHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideI2PAndroidHelper());
  }
}
