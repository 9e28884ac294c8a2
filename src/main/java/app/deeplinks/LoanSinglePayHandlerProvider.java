/*
 * Gives out a new handler on each get(); the nested holder keeps one provider instance, created
 * when the holder class is first used.
 */
package app.deeplinks;

import dagger.internal.Provider;

/** Provides {@link LoanSinglePayHandler}. */
public final class LoanSinglePayHandlerProvider implements Provider {
  @Override public Object get() {
    return new LoanSinglePayHandler();
  }

  public static final class HandlerHolder {
    public static final LoanSinglePayHandlerProvider instance = new LoanSinglePayHandlerProvider();
  }
}
