/*
 * Builds a PromoViewAllHandler on every get() call from an XOffPathFactory, a TabsPathFactory
 * created fresh each time, an IncentivesPublicGateway and a User2. The gateway comes from a
 * concrete generated factory rather than a provider interface. The other two come from raw
 * javax.inject providers, whose results are type-checked only when get() assigns them.
 */
package app.promo.deeplink;

import app.incentives.XOffPathFactory;
import app.telretix.TabsPathFactory;
import app.user2.User2;

import com.eldarix.incentives.network.gateway.IncentivesPublicGateway;
import com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl_Factory;

public final class IncentivesPublicGatewayFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<XOffPathFactory> repositoryProvider;

  public final IncentivesPublicGatewayImpl_Factory gatewayProvider;

  public final javax.inject.Provider<User2> storeProvider;

  public IncentivesPublicGatewayFactory(javax.inject.Provider repositoryProvider,
      IncentivesPublicGatewayImpl_Factory gatewayProvider, javax.inject.Provider storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gatewayProvider = gatewayProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    XOffPathFactory repository = repositoryProvider.get();
    TabsPathFactory pathFactory = new TabsPathFactory();
    IncentivesPublicGateway gateway = gatewayProvider.get();
    User2 store = storeProvider.get();
    return new PromoViewAllHandler(repository, pathFactory, gateway, store);
  }
}
