package app.deeplinks;

import app.savings5.Provider2;

/** Provides {@link LoansUnloadVcnDetailsHandler}. */
public final class LoansUnloadVcnDetailsHandlerProvider implements Provider2 {
  @Override public Object get() {
    return new LoansUnloadVcnDetailsHandler();
  }

  /**
   * One shared provider instance, while each get() still creates a fresh handler.
   */
  public static final class HandlerHolder {
    public static final LoansUnloadVcnDetailsHandlerProvider instance = new LoansUnloadVcnDetailsHandlerProvider();
  }
}
