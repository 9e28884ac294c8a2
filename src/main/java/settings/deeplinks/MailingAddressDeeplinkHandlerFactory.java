package settings.deeplinks;

import dagger.internal.Factory;

/**
 * Every get() constructs a new MailingAddressDeeplinkHandler; the holder class keeps one shared
 * factory, created on its first initialization.
 */
public final class MailingAddressDeeplinkHandlerFactory implements Factory {
  @Override
  public final Object get() {
      return new MailingAddressDeeplinkHandler();
  }

  public static final class MailingAddressFactoryHolder {
      public static final MailingAddressDeeplinkHandlerFactory INSTANCE = new MailingAddressDeeplinkHandlerFactory();
  }
}
