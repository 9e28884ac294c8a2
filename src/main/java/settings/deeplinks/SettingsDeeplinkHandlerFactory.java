package settings.deeplinks;

import dagger.internal.Factory;

/**
 * Every get() makes a new SettingsDeeplinkHandler; the nested holder keeps one shared factory as
 * INSTANCE.
 */
public final class SettingsDeeplinkHandlerFactory implements Factory {
  @Override
  public final Object get() {
      return new SettingsDeeplinkHandler();
  }

  public static final class SettingsFactoryHolder {
      public static final SettingsDeeplinkHandlerFactory INSTANCE = new SettingsDeeplinkHandlerFactory();
  }
}
