/*
 * Assembles a PelvoFenDeepLinkHandler on every get() call from a new TabsPathFactory, the
 * navigator held by TaaUpsellDetailsNavigatorProvider's instance holder, and the InstrumentLoader
 * taken from the injected provider.
 */
package app.deeplink7;

import payment.instruments.InstrumentLoader;
import app.telretix.TabsPathFactory;
import paths2.TaaUpsellDetailsNavigator;
import paths2.TaaUpsellDetailsNavigatorProvider;

public final class AmaPromoActionFactory implements dagger.internal.Factory {
  public final dagger.internal.Provider gatewayProvider;

  public AmaPromoActionFactory(dagger.internal.Provider gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public final Object get() {
    TabsPathFactory pathFactory = new TabsPathFactory();
    TaaUpsellDetailsNavigator navigator =
        (TaaUpsellDetailsNavigator) TaaUpsellDetailsNavigatorProvider.InstanceHolder.INSTANCE.get();
    // The provider is untyped, so a wrong binding surfaces here as a ClassCastException.
    InstrumentLoader gateway = (InstrumentLoader) gatewayProvider.get();
    return new PelvoFenDeepLinkHandler(pathFactory, navigator, gateway);
  }
}
