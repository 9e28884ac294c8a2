package app.deeplinks;

import app.savings5.Provider2;

/** Provides {@link LoanSinglePayHandler}. */
public final class LoanSinglePayHandlerProvider implements Provider2 {
  @Override public Object get() {
    return new LoanSinglePayHandler();
  }

  /**
   * Shared provider instance; each get() still creates a fresh handler.
   */
  public static final class HandlerHolder {
    public static final LoanSinglePayHandlerProvider instance = new LoanSinglePayHandlerProvider();
  }
}
