/*
 * Gives out a new handler on each get(); the nested holder keeps one provider instance, created
 * when the holder class is first used.
 */
package app.deeplinks;

import dagger.internal.Provider;

/** Provides {@link BulkAutoPayHandler}. */
public final class BulkAutoPayHandlerProvider implements Provider {
  @Override public Object get() {
    return new BulkAutoPayHandler();
  }

  public static final class HandlerHolder {
    public static final BulkAutoPayHandlerProvider instance = new BulkAutoPayHandlerProvider();
  }
}
