/*
 * Supplies DialogConfigurer objects through a Factory, with one shared provider held in
 * SingletonHolder.INSTANCE; each get() call builds a new DialogConfigurer rather than returning a
 * cached one.
 */
package app.injection2;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory {
  public static final class SingletonHolder {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
  }
  @Override
  public final DialogConfigurer get() {
    return new DialogConfigurer();
  }
}
