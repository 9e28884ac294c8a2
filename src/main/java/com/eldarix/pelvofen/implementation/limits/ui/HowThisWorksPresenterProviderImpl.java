/*
 * Builds a LimitsDetailsPresenter on demand: create pulls two schedulers, a WhatCanISplitSource
 * and the tracker from the shared LimitsRepositoryDependencies holder, then passes them with the
 * caller's BalanceViewState to the presenter's constructor.
 */
package com.eldarix.pelvofen.implementation.limits.ui;

import analytics.CombinedAnalyticsTracker;

import app.account.WhatCanISplitSource;

import app.limits.state.LimitsRepositoryDependencies;

import display.mode.BalanceViewState;

import io.reactivex.rxjava3.core.Scheduler;

public final class HowThisWorksPresenterProviderImpl implements LimitsDetailsPresenter.Factory {

  public final LimitsRepositoryDependencies dependencies;

  public HowThisWorksPresenterProviderImpl(LimitsRepositoryDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Each call reads every provider afresh, so whether presenters share instances depends on how
   * those providers are scoped; action goes to the presenter unchanged.
   */
  @Override public final LimitsDetailsPresenter create(BalanceViewState action) {
    Scheduler ioScheduler = dependencies.ioScheduler.get();
    Scheduler mainScheduler = dependencies.mainScheduler.get();
    WhatCanISplitSource repository = dependencies.repository.get();
    // Throws ClassCastException unless dependencies.scope returns a CombinedAnalyticsTracker.
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) dependencies.scope.get();

    return new LimitsDetailsPresenter(
        ioScheduler,
        mainScheduler,
        repository,
        action,
        tracker
    );
  }
}
