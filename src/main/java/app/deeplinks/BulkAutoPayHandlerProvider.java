package app.deeplinks;

import app.savings5.Provider2;

/** Provides {@link BulkAutoPayHandler}. */
public final class BulkAutoPayHandlerProvider implements Provider2 {
  @Override public Object get() {
    return new BulkAutoPayHandler();
  }

  /**
   * Shared provider instance; each get() still creates a fresh handler.
   */
  public static final class HandlerHolder {
    public static final BulkAutoPayHandlerProvider instance = new BulkAutoPayHandlerProvider();
  }
}
