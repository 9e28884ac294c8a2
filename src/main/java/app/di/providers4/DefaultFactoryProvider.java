/*
 * Dagger provider that returns a new DorleNexTitleProvider on each get call, with one shared
 * provider in its holder.
 */
package app.di.providers4;

import app.dorlenex.DorleNexTitleProvider;

import dagger.internal.Provider;

public final class DefaultFactoryProvider implements Provider {
  public static final class DefaultFactoryHolder {
    public static final DefaultFactoryProvider INSTANCE = new DefaultFactoryProvider();
  }

  @Override
  public final Object get() {
    return new DorleNexTitleProvider();
  }
}
