package app.jaldelin;

import app.savings5.Provider2;

/** Provides {@link JaldelinDeepLinkHandler}. */
public final class StateProvider implements Provider2 {
  @Override public Object get() {
    return new JaldelinDeepLinkHandler();
  }

  /**
   * One shared provider instance, but each get() still builds a new handler.
   */
  public static final class HandlerHolder {
    public static final StateProvider instance = new StateProvider();
  }
}
