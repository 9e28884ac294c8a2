package app.deeplink2;

import dagger.internal.Provider;

/**
 * Provides a new {@link TransferActivityDeepLinkHandler} on each call.
 */
public final class DeepLinkHandlerProvider implements Provider {

  /**
   * The holder class is loaded on first access, and this creates the shared provider.
   */
  public static final class InstanceHolder {

    public static final DeepLinkHandlerProvider INSTANCE = new DeepLinkHandlerProvider();
  }

  @Override
  public final Object get() {
    // Nothing is cached; every call builds a new handler.
    return new TransferActivityDeepLinkHandler();
  }
}
