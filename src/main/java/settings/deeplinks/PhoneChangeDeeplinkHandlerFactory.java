package settings.deeplinks;

import dagger.internal.Factory;

/**
 * A new PhoneChangeDeeplinkHandler comes from each get(); the holder keeps one shared factory in
 * INSTANCE.
 */
public final class PhoneChangeDeeplinkHandlerFactory implements Factory {
  @Override
  public final Object get() {
      return new PhoneChangeDeeplinkHandler();
  }

  public static final class PhoneChangeFactoryHolder {
      public static final PhoneChangeDeeplinkHandlerFactory INSTANCE = new PhoneChangeDeeplinkHandlerFactory();
  }
}
