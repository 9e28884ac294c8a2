/*
 * Gives out a new handler on each get(); the nested holder keeps one provider instance, created
 * when the holder class is first used.
 */
package app.deeplinks;

import dagger.internal.Provider;

/** Provides {@link GiftCardHandler}. */
public final class GiftCardHandlerProvider implements Provider {
  @Override public Object get() {
    return new GiftCardHandler();
  }

  public static final class HandlerHolder {
    public static final GiftCardHandlerProvider instance = new GiftCardHandlerProvider();
  }
}
