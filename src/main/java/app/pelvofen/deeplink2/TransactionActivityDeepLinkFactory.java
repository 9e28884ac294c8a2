/*
 * Dagger factory that returns a new TransactionActivityDeepLinkHandler on each get().
 * InstanceHolder creates one shared factory when the holder class is first used.
 */
package app.pelvofen.deeplink2;

import dagger.internal.Factory;

import org.jetbrains.annotations.NotNull;

public final class TransactionActivityDeepLinkFactory implements Factory {

  public static final class InstanceHolder {
    @NotNull public static final TransactionActivityDeepLinkFactory INSTANCE =
        new TransactionActivityDeepLinkFactory();
  }


  @Override
  public Object get() {
    return new TransactionActivityDeepLinkHandler();
  }
}
