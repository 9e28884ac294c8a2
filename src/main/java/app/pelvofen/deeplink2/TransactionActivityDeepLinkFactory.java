package app.pelvofen.deeplink2;

import app.savings5.InstanceFactory;

import org.jetbrains.annotations.NotNull;

public final class TransactionActivityDeepLinkFactory implements InstanceFactory {

  /**
   * The holder shares one factory, but get() still returns a new handler on every call.
   */
  public static final class InstanceHolder {
    @NotNull public static final TransactionActivityDeepLinkFactory INSTANCE =
        new TransactionActivityDeepLinkFactory();
  }


  @Override
  public Object get() {
    return new TransactionActivityDeepLinkHandler();
  }
}
