/*
 * Supplies the HistoryModel from AppModule to Dagger. get and the static providesHistoryModel both
 * call the module's providesHistoryModel on every request. checkNotNullFromProvides rejects a null
 * result before it can be handed to an injected field.
 */
package com.garralia.epcbrowser.di;

import com.garralia.epcbrowser.database.history.HistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesHistoryModelFactory implements Factory<HistoryModel> {
  private final AppModule module;

  public AppModule_ProvidesHistoryModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HistoryModel get() {
    return providesHistoryModel(module);
  }

  public static AppModule_ProvidesHistoryModelFactory create(AppModule module) {
    return new AppModule_ProvidesHistoryModelFactory(module);
  }

  public static HistoryModel providesHistoryModel(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHistoryModel());
  }
}
