/*
 * Supplies a new UnlinkedIntroTabConfig on each get call, while InstanceHolder keeps one shared
 * provider.
 */
package app.pelvofen.di;

import dagger.internal.Provider;

public final class UnlinkedIntroTabConfigProvider implements Provider {

  @Override
  public final Object get() {
    return new UnlinkedIntroTabConfig();
  }

  public static final class InstanceHolder {

    public static final UnlinkedIntroTabConfigProvider INSTANCE = new UnlinkedIntroTabConfigProvider();
  }
}
