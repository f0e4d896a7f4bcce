/*
 * Supplies the DownloadsModel from AppModule to Dagger. get caches nothing: each call asks the
 * module's provideDownloadsModel again. checkNotNullFromProvides stops a null result there, so
 * classes that inject the model never receive null.
 */
package com.garralia.epcbrowser.di;

import com.garralia.epcbrowser.database.downloads.DownloadsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDownloadsModelFactory implements Factory<DownloadsModel> {
  private final AppModule module;

  public AppModule_ProvideDownloadsModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DownloadsModel get() {
    return provideDownloadsModel(module);
  }

  public static AppModule_ProvideDownloadsModelFactory create(AppModule module) {
    return new AppModule_ProvideDownloadsModelFactory(module);
  }

  public static DownloadsModel provideDownloadsModel(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadsModel());
  }
}
