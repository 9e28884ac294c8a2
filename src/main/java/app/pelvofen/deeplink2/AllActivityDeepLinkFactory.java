/*
 * Dagger factory that returns a new AllActivityDeepLinkHandler on each get(). The nested holder
 * keeps one shared factory.
 */
package app.pelvofen.deeplink2;

import dagger.internal.Factory;

import org.jetbrains.annotations.NotNull;

public final class AllActivityDeepLinkFactory implements Factory {

  public static final class InstanceHolder {
    @NotNull public static final AllActivityDeepLinkFactory INSTANCE = new AllActivityDeepLinkFactory();
  }


  @Override
  public Object get() {
    return new AllActivityDeepLinkHandler();
  }
}
