/*
 * Gives out a new handler on each get(); the nested holder keeps one provider instance, created
 * when the holder class is first used.
 */
package app.deeplinks;

import dagger.internal.Provider;

/** Provides {@link LoanDetailsHandler}. */
public final class LoanDetailsHandlerProvider implements Provider {
  @Override public Object get() {
    return new LoanDetailsHandler();
  }

  public static final class HandlerHolder {
    public static final LoanDetailsHandlerProvider instance = new LoanDetailsHandlerProvider();
  }
}
