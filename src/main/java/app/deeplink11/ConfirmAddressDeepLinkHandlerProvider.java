/*
 * Dagger factory that builds a new ConfirmAddressDeepLinkHandler on each get call.
 */
package app.deeplink11;

import dagger.internal.Factory;

public final class ConfirmAddressDeepLinkHandlerProvider implements Factory {
  @Override public final Object get() {
    return new ConfirmAddressDeepLinkHandler();
  }

  /**
   * INSTANCE is created when Holder is first initialized, not when the outer class loads.
   */
  public static final class Holder {
    public static final ConfirmAddressDeepLinkHandlerProvider INSTANCE =
        new ConfirmAddressDeepLinkHandlerProvider();
  }
}
