/*
 * Implements IncomeRefreshSuccessPresenter.Factory. On every create call it resolves the tracker
 * and both schedulers from IncomeRefreshSuccessDependencies.
 */
package com.eldarix.superapp.implementation.income;

import events.UiEventHandler;

import analytics.CombinedAnalyticsTracker;

public final class IncomeRefreshSuccessPresenterProvider implements IncomeRefreshSuccessPresenter.Factory {
    public final IncomeRefreshSuccessDependencies dependencies;

    public IncomeRefreshSuccessPresenterProvider(IncomeRefreshSuccessDependencies incomeRefreshSuccessDependencies) {
        this.dependencies = incomeRefreshSuccessDependencies;
    }

    @Override // com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPresenter.Factory
    public IncomeRefreshSuccessPresenter create(UiEventHandler<IncomeRefreshSuccessPresenter.Event> store) {
        // The argument order is tracker, event handler, io scheduler, main scheduler. The tracker
        // cast throws ClassCastException if the untyped provider yields another type.
        return new IncomeRefreshSuccessPresenter((CombinedAnalyticsTracker) this.dependencies.dependencies.get(), store, this.dependencies.ioScheduler.get(), this.dependencies.mainScheduler.get());
    }
}
