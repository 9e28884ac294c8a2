package app.cardtab;

import inject.Provider2;

/**
 * Factory to create instances of the CardTabProvider.
 */
public final class CardTabProviderFactory implements Provider2 {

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
