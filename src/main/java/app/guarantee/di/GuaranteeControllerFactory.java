/*
 * Dagger provider that builds a GuaranteeStatusSource from a session and a gateway, each pulled
 * from its own provider when get() runs.
 */
package app.guarantee.di;

import app.loans.repayment.Refreshable;

import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;

public final class GuaranteeControllerFactory implements dagger.internal.Provider {
  public final dagger.internal.Provider<Refreshable> sessionProvider;
  public final dagger.internal.Provider<GuaranteeGateway> gatewayProvider;

  public GuaranteeControllerFactory(
      final dagger.internal.Provider<Refreshable> sessionProvider,
      final dagger.internal.Provider<GuaranteeGateway> gatewayProvider) {
    this.sessionProvider = sessionProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public final Object get() {
    final Refreshable session = this.sessionProvider.get();
    final GuaranteeGateway gateway = this.gatewayProvider.get();
    // A new source is built on every call; nothing is cached here, so any scoping has to come from
    // whatever wraps this provider.
    return new GuaranteeStatusSource(session, gateway);
  }
}
