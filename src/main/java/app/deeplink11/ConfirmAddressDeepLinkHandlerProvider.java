package app.deeplink11;

import app.inject.DependencyFactory;

public final class ConfirmAddressDeepLinkHandlerProvider implements DependencyFactory {
  /**
   * Builds a new handler on every call; only the provider itself is shared.
   */
  @Override public final Object get() {
    return new ConfirmAddressDeepLinkHandler();
  }

  /**
   * INSTANCE is created when Holder is first used.
   */
  public static final class Holder {
    public static final ConfirmAddressDeepLinkHandlerProvider INSTANCE =
        new ConfirmAddressDeepLinkHandlerProvider();
  }
}
