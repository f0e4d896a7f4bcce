/*
 * Supplies the DownloadHandler from AppModule to Dagger. get keeps no instance of its own: every
 * call goes back to the module's provideDownloadHandler. checkNotNullFromProvides turns a null
 * return into an immediate failure, so injected fields never get null.
 */
package com.garralia.epcbrowser.di;

import com.garralia.epcbrowser.download.DownloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDownloadHandlerFactory implements Factory<DownloadHandler> {
  private final AppModule module;

  public AppModule_ProvideDownloadHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DownloadHandler get() {
    return provideDownloadHandler(module);
  }

  public static AppModule_ProvideDownloadHandlerFactory create(AppModule module) {
    return new AppModule_ProvideDownloadHandlerFactory(module);
  }

  public static DownloadHandler provideDownloadHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadHandler());
  }
}
