/*
 * Dagger factory for the BookmarkModel binding. Each get() calls the module method again, which
 * builds a new BookmarkDatabase, so the single shared instance comes only from the component's
 * scoping around this factory.
 */
package com.garralia.epcbrowser.di;

import com.garralia.epcbrowser.database.bookmark.BookmarkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBookmarkModelFactory implements Factory<BookmarkModel> {
  private final AppModule module;

  public AppModule_ProvideBookmarkModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BookmarkModel get() {
    return provideBookmarkModel(module);
  }

  public static AppModule_ProvideBookmarkModelFactory create(AppModule module) {
    return new AppModule_ProvideBookmarkModelFactory(module);
  }

  public static BookmarkModel provideBookmarkModel(AppModule instance) {
    // Fails fast with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkModel());
  }
}
