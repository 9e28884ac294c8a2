package settings.deeplinks;

import dagger.internal.Factory;

/**
 * get() creates a new OtherSettingsDeeplinkHandler on every call; the nested holder stores one
 * shared factory, built on its first initialization.
 */
public final class OtherSettingsDeeplinkHandlerFactory implements Factory {
  @Override
  public final Object get() {
      return new OtherSettingsDeeplinkHandler();
  }

  public static final class OtherSettingsFactoryHolder {
      public static final OtherSettingsDeeplinkHandlerFactory INSTANCE = new OtherSettingsDeeplinkHandlerFactory();
  }
}
