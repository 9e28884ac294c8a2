package com.eldarix.savings.implementation;

import analytics.CombinedAnalyticsTracker;

import alerts.AnalyticsEvents;
import app.savings.SavingsSessionDependencies;

import com.eldarix.savings.api.models.SavingsConfirmation;

public final class SavingsConfirmTransactionProvider implements SavingsConfirmPresenter.Factory {

  public final SavingsSessionDependencies dependencies;

  public SavingsConfirmTransactionProvider(SavingsSessionDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Builds a new presenter for each confirmation and reads dependencies from the session bundle at
   * call time. clientProvider must yield a CombinedAnalyticsTracker and trackingUseCaseFactory an
   * AnalyticsEvents, or the casts throw.
   */
  @Override
  public SavingsConfirmPresenter create(SavingsConfirmation confirmation) {
    return new SavingsConfirmPresenter(
        confirmation,
        dependencies.gateway.get(),
        (CombinedAnalyticsTracker) dependencies.clientProvider.get(),
        dependencies.ioScheduler.get(),
        dependencies.mainScheduler.get(),
        dependencies.userProvider.get(),
        (AnalyticsEvents) dependencies.trackingUseCaseFactory.get());
  }
}
