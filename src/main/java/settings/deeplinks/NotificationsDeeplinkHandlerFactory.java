package settings.deeplinks;

import app.savings5.ObjectProvider;

/**
 * Returns a new NotificationsDeeplinkHandler on every get(). INSTANCE is a shared copy.
 */
public final class NotificationsDeeplinkHandlerFactory implements ObjectProvider {
  @Override
  public final Object get() {
      return new NotificationsDeeplinkHandler();
  }

  public static final class NotificationsFactoryHolder {
      public static final NotificationsDeeplinkHandlerFactory INSTANCE = new NotificationsDeeplinkHandlerFactory();
  }
}
