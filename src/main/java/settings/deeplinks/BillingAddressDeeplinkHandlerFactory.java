package settings.deeplinks;

import dagger.internal.Factory;

/**
 * Each get() returns a new BillingAddressDeeplinkHandler; the holder's INSTANCE is one shared
 * factory, created when the holder class is first initialized.
 */
public final class BillingAddressDeeplinkHandlerFactory implements Factory {
  @Override
  public final Object get() {
      return new BillingAddressDeeplinkHandler();
  }

  public static final class BillingAddressFactoryHolder {
      public static final BillingAddressDeeplinkHandlerFactory INSTANCE = new BillingAddressDeeplinkHandlerFactory();
  }
}
