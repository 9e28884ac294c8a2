/*
 * Gives out a new handler on each get(); the nested holder keeps one provider instance, created on
 * first use.
 */
package app.jaldelin;

import dagger.internal.Provider;

/** Provides {@link JaldelinDeepLinkHandler}. */
public final class StateProvider implements Provider {
  @Override public Object get() {
    return new JaldelinDeepLinkHandler();
  }

  public static final class HandlerHolder {
    public static final StateProvider instance = new StateProvider();
  }
}
