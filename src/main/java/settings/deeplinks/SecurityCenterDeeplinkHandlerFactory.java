package settings.deeplinks;

import dagger.internal.Factory;

/**
 * get() returns a new SecurityCenterDeeplinkHandler each time; the holder class holds one shared
 * factory, initialized when first accessed.
 */
public final class SecurityCenterDeeplinkHandlerFactory implements Factory {
  @Override
  public final Object get() {
      return new SecurityCenterDeeplinkHandler();
  }

  public static final class SecurityCenterFactoryHolder {
      public static final SecurityCenterDeeplinkHandlerFactory INSTANCE = new SecurityCenterDeeplinkHandlerFactory();
  }
}
