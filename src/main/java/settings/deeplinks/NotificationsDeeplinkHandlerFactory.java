package settings.deeplinks;

import dagger.internal.Factory;

/**
 * Each get() call yields a new NotificationsDeeplinkHandler; the holder's INSTANCE is a single
 * factory, made when that holder class initializes.
 */
public final class NotificationsDeeplinkHandlerFactory implements Factory {
  @Override
  public final Object get() {
      return new NotificationsDeeplinkHandler();
  }

  public static final class NotificationsFactoryHolder {
      public static final NotificationsDeeplinkHandlerFactory INSTANCE = new NotificationsDeeplinkHandlerFactory();
  }
}
