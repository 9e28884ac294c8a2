package settings.deeplinks;

import app.savings5.ObjectProvider;

/**
 * Returns a new MailingAddressDeeplinkHandler on every get(). INSTANCE is a shared copy.
 */
public final class MailingAddressDeeplinkHandlerFactory implements ObjectProvider {
  @Override
  public final Object get() {
      return new MailingAddressDeeplinkHandler();
  }

  public static final class MailingAddressFactoryHolder {
      public static final MailingAddressDeeplinkHandlerFactory INSTANCE = new MailingAddressDeeplinkHandlerFactory();
  }
}
