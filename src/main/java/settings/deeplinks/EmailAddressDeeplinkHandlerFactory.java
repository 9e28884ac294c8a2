package settings.deeplinks;

import app.savings5.ObjectProvider;

/**
 * Returns a new EmailAddressDeeplinkHandler on every get(). INSTANCE is a shared copy.
 */
public final class EmailAddressDeeplinkHandlerFactory implements ObjectProvider {
  @Override
  public final Object get() {
      return new EmailAddressDeeplinkHandler();
  }

  public static final class EmailAddressFactoryHolder {
      public static final EmailAddressDeeplinkHandlerFactory INSTANCE = new EmailAddressDeeplinkHandlerFactory();
  }
}
