/*
 * Gives out a new handler on each get(); the nested holder keeps one provider instance, created
 * when the holder class is first used, and needs no inputs.
 */
package app.deeplinks;

import dagger.internal.Provider;

/** Provides {@link LoansVerificationHandler}. */
public final class LoansVerificationHandlerProvider implements Provider {
  @Override public Object get() {
    return new LoansVerificationHandler();
  }

  public static final class HandlerHolder {
    public static final LoansVerificationHandlerProvider instance = new LoansVerificationHandlerProvider();
  }
}
