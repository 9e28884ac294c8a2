/*
 * Dagger factory that, on each get call, builds a ConfirmCardAddressDeepLinkHandler from an
 * EnvelopePathResolver and a new TabsPathFactory.
 */
package app.deeplink11;

import app.envelope.EnvelopePathResolver;
import app.envelope.GeolocationProviderFactory;
import dagger.internal.Factory;
import app.telretix.TabsPathFactory;

public final class ProviderFactory implements Factory {
  public final GeolocationProviderFactory provider;

  public ProviderFactory(GeolocationProviderFactory provider) {
    this.provider = provider;
  }

  @Override public final Object get() {
    // The cast throws ClassCastException if the provider returns anything other than an
    // EnvelopePathResolver.
    EnvelopePathResolver pathResolver = (EnvelopePathResolver) provider.get();
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    return new ConfirmCardAddressDeepLinkHandler(pathResolver, tabsPathFactory);
  }
}
