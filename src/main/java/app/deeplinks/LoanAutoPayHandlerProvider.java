/*
 * Gives out a new handler on each get(); the nested holder keeps one provider instance, created
 * when the holder class is first used.
 */
package app.deeplinks;

import dagger.internal.Provider;

/** Provides {@link LoanAutoPayHandler}. */
public final class LoanAutoPayHandlerProvider implements Provider {
  @Override public Object get() {
    return new LoanAutoPayHandler();
  }

  public static final class HandlerHolder {
    public static final LoanAutoPayHandlerProvider instance = new LoanAutoPayHandlerProvider();
  }
}
