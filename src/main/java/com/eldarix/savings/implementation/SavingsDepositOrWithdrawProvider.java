package com.eldarix.savings.implementation;

import analytics.CombinedAnalyticsTracker;

import app.savings.SavingsPresenterFactory;

public final class SavingsDepositOrWithdrawProvider implements SavingsDepositOrWithdrawPresenter.Factory {

  public final SavingsPresenterFactory dependencies;

  public SavingsDepositOrWithdrawProvider(SavingsPresenterFactory dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Builds a new presenter for each path and reads every dependency at call time. The navigator
   * value must be a CombinedAnalyticsTracker or the cast throws ClassCastException.
   */
  @Override
  public SavingsDepositOrWithdrawPresenter create(SavingsDepositOrWithdrawPath path) {
    return new SavingsDepositOrWithdrawPresenter(
        path,
        dependencies.interactorProvider.get(),
        (CombinedAnalyticsTracker) dependencies.navigatorProvider.get(),
        dependencies.stateProvider.get(),
        dependencies.repositoryProvider.get(),
        dependencies.serviceProvider.get(),
        dependencies.ioSchedulerProvider.get(),
        dependencies.mainSchedulerProvider.get());
  }
}
