/*
 * Gives out a new handler on each get(); the nested holder keeps one provider instance, created
 * when the holder class is first used, so it needs no other setup.
 */
package app.deeplinks;

import dagger.internal.Provider;

/** Provides {@link LoansUnloadVcnDetailsHandler}. */
public final class LoansUnloadVcnDetailsHandlerProvider implements Provider {
  @Override public Object get() {
    return new LoansUnloadVcnDetailsHandler();
  }

  public static final class HandlerHolder {
    public static final LoansUnloadVcnDetailsHandlerProvider instance = new LoansUnloadVcnDetailsHandlerProvider();
  }
}
