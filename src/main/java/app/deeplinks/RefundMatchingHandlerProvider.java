/*
 * Gives out a new handler on each get(); the nested holder keeps one provider instance, created
 * when the holder class is first used.
 */
package app.deeplinks;

import dagger.internal.Provider;

/** Provides {@link RefundMatchingHandler}. */
public final class RefundMatchingHandlerProvider implements Provider {
  @Override public Object get() {
    return new RefundMatchingHandler();
  }

  public static final class HandlerHolder {
    public static final RefundMatchingHandlerProvider instance = new RefundMatchingHandlerProvider();
  }
}
