/*
 * Creates an EditEmailPresenter for the given coordinator data from a GatewayDependencies bundle.
 * It fetches the AuthInternalGateway first, then the cast analytics tracker and PfResultHandler,
 * and finally the I/O and main schedulers, in the presenter's parameter order.
 */
package com.eldarix.auth.implementation.identity;

import analytics.CombinedAnalyticsTracker;
import app.onboarding.state.PfResultHandler;

public final class EnvelopeGatewayFactory implements EditEmailPresenter.EditEmailPresenterFactory {
  public final GatewayDependencies dependencies;

  public EnvelopeGatewayFactory(GatewayDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override public final EditEmailPresenter create(EditEmailPresenter.EditEmailCoordinatorData coordinatorData) {
    return new EditEmailPresenter(
        dependencies.gatewayProvider.get(),
        (CombinedAnalyticsTracker) dependencies.authModule.get(),
        (PfResultHandler) dependencies.networkModule.get(),
        coordinatorData,
        dependencies.ioScheduler.get(),
        dependencies.mainScheduler.get());
  }
}
