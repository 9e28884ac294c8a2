package app.deeplinks;

import app.savings5.Provider2;

/** Provides {@link LoansUnloadVcnHandler}. */
public final class LoansUnloadVcnHandlerProvider implements Provider2 {
  @Override public Object get() {
    return new LoansUnloadVcnHandler();
  }

  /**
   * Shared provider instance; each get() still creates a fresh handler.
   */
  public static final class HandlerHolder {
    public static final LoansUnloadVcnHandlerProvider instance = new LoansUnloadVcnHandlerProvider();
  }
}
