/*
 * Dagger factory with a shared INSTANCE whose get builds a new CardHelpDeepLinkHandler on each
 * call.
 */
package app.pelvofen.deeplink;

import dagger.internal.Factory;

public final class CardHelpHandlerProvider implements Factory {

  public static final class InstanceHolder {

    public static final CardHelpHandlerProvider INSTANCE = new CardHelpHandlerProvider();
  }

  @Override
  public final Object get() {

    return new CardHelpDeepLinkHandler();
  }
}
