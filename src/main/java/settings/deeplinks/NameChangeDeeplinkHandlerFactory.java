package settings.deeplinks;

import dagger.internal.Factory;

/**
 * Returns a new NameChangeDeeplinkHandler on each get(); the nested holder exposes one shared
 * factory as INSTANCE.
 */
public final class NameChangeDeeplinkHandlerFactory implements Factory {
  @Override
  public final Object get() {
      return new NameChangeDeeplinkHandler();
  }

  public static final class NameChangeFactoryHolder {
      public static final NameChangeDeeplinkHandlerFactory INSTANCE = new NameChangeDeeplinkHandlerFactory();
  }
}
