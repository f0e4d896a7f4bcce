/*
 * Supplies NoOpAdBlocker instances: create always returns one shared factory held in a lazily
 * loaded holder class, while get and newInstance build a new blocker on every call.
 */
package com.garralia.epcbrowser.adblock;

import dagger.internal.Factory;

public final class NoOpAdBlocker_Factory implements Factory<NoOpAdBlocker> {
  @Override
  public NoOpAdBlocker get() {
    return newInstance();
  }

  public static NoOpAdBlocker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpAdBlocker newInstance() {
    return new NoOpAdBlocker();
  }

  private static final class InstanceHolder {
    private static final NoOpAdBlocker_Factory INSTANCE = new NoOpAdBlocker_Factory();
  }
}
