package app.cardtab;

import dagger.internal.Provider;

/**
 * Factory to create instances of the CardTabProvider.
 */
public final class CardTabProviderFactory implements Provider {

  /**
   * Holder class whose instance is created on first access to it.
   */
  public static final class CardTabProviderHolder {
    public static final CardTabProviderFactory instance = new CardTabProviderFactory();
  }

  // Returns a new CardTabProvider.
  @Override
  public Object get() {
    // Each call builds a new provider.
    return new CardTabProvider();
  }
}
