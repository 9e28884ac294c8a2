/*
 * Dagger factory that wraps the path provider from a shared holder in a new link-bank-account
 * deeplink handler.
 */
package app.deeplinks3;

import dagger.internal.Factory;
import app.oblavia.deeplink.DeeplinkPathProvider;
import app.oblavia.deeplink.LinkBankAccountPathFactory;

public final class CoreDeepLinkFactory implements Factory {

  @Override
  public final Object get() {
    DeeplinkPathProvider deeplinkPathProvider = (DeeplinkPathProvider) LinkBankAccountPathFactory.FactoryHolder.instance.get();
    // Each get() call builds a fresh handler, and only the provider comes from the holder.
    return new LinkBankAccountDeeplinkHandler(deeplinkPathProvider);
  }
}
