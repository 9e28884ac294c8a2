package app.pelvofen.deeplink2;

import app.savings5.InstanceFactory;

import org.jetbrains.annotations.NotNull;

public final class AllActivityDeepLinkFactory implements InstanceFactory {

  /**
   * Shared factory, yet every get() creates a new AllActivityDeepLinkHandler.
   */
  public static final class InstanceHolder {
    @NotNull public static final AllActivityDeepLinkFactory INSTANCE = new AllActivityDeepLinkFactory();
  }


  @Override
  public Object get() {
    return new AllActivityDeepLinkHandler();
  }
}
