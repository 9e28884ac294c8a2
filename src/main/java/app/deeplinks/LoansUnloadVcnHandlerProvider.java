/*
 * Gives out a new handler on each get(); the nested holder keeps one provider instance, created
 * when the holder class is first used.
 */
package app.deeplinks;

import dagger.internal.Provider;

/** Provides {@link LoansUnloadVcnHandler}. */
public final class LoansUnloadVcnHandlerProvider implements Provider {
  @Override public Object get() {
    return new LoansUnloadVcnHandler();
  }

  public static final class HandlerHolder {
    public static final LoansUnloadVcnHandlerProvider instance = new LoansUnloadVcnHandlerProvider();
  }
}
