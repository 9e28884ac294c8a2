package app.guarantee.di;

import app.loans.repayment.Refreshable;

import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;

/**
 * Builds a new GuaranteeStatusSource on every get(), and nothing is cached.
 */
public final class GuaranteeControllerFactory implements dependencies.Provider2 {
  public final providers.Provider2<Refreshable> sessionProvider;
  public final providers.Provider2<GuaranteeGateway> gatewayProvider;

  public GuaranteeControllerFactory(
      final providers.Provider2<Refreshable> sessionProvider,
      final providers.Provider2<GuaranteeGateway> gatewayProvider) {
    this.sessionProvider = sessionProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public final Object get() {
    // Both providers are read on each call, so each source gets the session and gateway current at
    // that moment.
    final Refreshable session = this.sessionProvider.get();
    final GuaranteeGateway gateway = this.gatewayProvider.get();
    return new GuaranteeStatusSource(session, gateway);
  }
}
