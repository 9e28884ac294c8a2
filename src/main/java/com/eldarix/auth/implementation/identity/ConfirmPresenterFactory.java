/*
 * Creates a ConfirmAddressPresenter for the given coordinator data by calling get() on each source
 * in a shared ConfirmPiiDependencies at create time. It casts the untyped analytics and state
 * results, and passes the I/O and main schedulers last.
 */
package com.eldarix.auth.implementation.identity;

import analytics.CombinedAnalyticsTracker;
import app.onboarding.state.PfResultHandler;

public final class ConfirmPresenterFactory implements ConfirmAddressPresenter.ConfirmAddressPresenterFactory {
  public final ConfirmPiiDependencies dependencies;

  public ConfirmPresenterFactory(ConfirmPiiDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override public final ConfirmAddressPresenter create(ConfirmAddressPresenter.CoordinatorData.ConfirmAddressCoordinatorData coordinatorData) {
    return new ConfirmAddressPresenter(
        (CombinedAnalyticsTracker) dependencies.authModule.get(),
        (PfResultHandler) dependencies.networkModule.get(),
        coordinatorData,
        dependencies.ioScheduler.get(),
        dependencies.mainScheduler.get());
  }
}
