package settings.deeplinks;

import app.savings5.ObjectProvider;

/**
 * Returns a new SecurityCenterDeeplinkHandler on each get(). INSTANCE is a shared copy.
 */
public final class SecurityCenterDeeplinkHandlerFactory implements ObjectProvider {
  @Override
  public final Object get() {
      return new SecurityCenterDeeplinkHandler();
  }

  public static final class SecurityCenterFactoryHolder {
      public static final SecurityCenterDeeplinkHandlerFactory INSTANCE = new SecurityCenterDeeplinkHandlerFactory();
  }
}
