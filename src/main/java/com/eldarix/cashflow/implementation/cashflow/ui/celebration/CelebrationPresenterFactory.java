/*
 * Builds a CashflowCelebrationPresenter for a given event handler and page path. The handler and
 * path come from the caller, and the schedulers and tracker come from CelebrationDependencies.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.celebration;

import analytics.CombinedAnalyticsTracker;

import events.UiEventHandler;

import com.eldarix.cashflow.implementation.cashflow.path.CashflowCelebrationPagePath;

import io.reactivex.rxjava3.core.Scheduler;

public final class CelebrationPresenterFactory implements CashflowCelebrationPresenter.CashflowCelebrationPresenterFactory {
    public final CelebrationDependencies dependencies;

    public CelebrationPresenterFactory(CelebrationDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final CashflowCelebrationPresenter create(UiEventHandler<CashflowCelebrationPresenter.CashflowCelebrationUiEvent> uiEventHandler, CashflowCelebrationPagePath cashflowCelebrationPagePath) {
        CelebrationDependencies deps = this.dependencies;
        // The io scheduler goes before the main scheduler because that is the order of the
        // presenter's constructor parameters.
        Scheduler scheduler = deps.ioSchedulerProvider.get();
        Scheduler scheduler2 = deps.mainSchedulerProvider.get();
        // The module value is cast, so a value of another type throws ClassCastException here.
        CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) deps.module.get();
        return new CashflowCelebrationPresenter(uiEventHandler, cashflowCelebrationPagePath, scheduler, scheduler2, trackingGateway);
    }
}
