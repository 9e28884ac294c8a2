package settings.deeplinks;

import dagger.internal.Factory;

/**
 * get() makes a new EmailAddressDeeplinkHandler per call, while the nested holder keeps a single
 * shared factory in INSTANCE.
 */
public final class EmailAddressDeeplinkHandlerFactory implements Factory {
  @Override
  public final Object get() {
      return new EmailAddressDeeplinkHandler();
  }

  public static final class EmailAddressFactoryHolder {
      public static final EmailAddressDeeplinkHandlerFactory INSTANCE = new EmailAddressDeeplinkHandlerFactory();
  }
}
