/*
 * Creates a ConfirmPiiPresenter for the given coordinator data from a PresenterDependenciesPii
 * bundle. Each create call reads its providers, casting the raw analytics result and the
 * StateFactory result to their expected types.
 */
package com.eldarix.auth.implementation.identity;

import analytics.CombinedAnalyticsTracker;
import app.onboarding.state.PfResultHandler;

public final class EnvelopePresenterFactory implements ConfirmPiiPresenter.ConfirmPiiPresenterFactory {
  public final PresenterDependenciesPii dependencies;

  public EnvelopePresenterFactory(PresenterDependenciesPii dependencies) {
    this.dependencies = dependencies;
  }

  @Override public final ConfirmPiiPresenter create(ConfirmPiiPresenter.CoordinatorDataHolder.IdentityPfCoordinatorData coordinatorData) {
    return new ConfirmPiiPresenter(
        (CombinedAnalyticsTracker) dependencies.authModule.get(),
        (PfResultHandler) dependencies.networkModule.get(),
        coordinatorData,
        dependencies.ioScheduler.get(),
        dependencies.mainScheduler.get());
  }
}
