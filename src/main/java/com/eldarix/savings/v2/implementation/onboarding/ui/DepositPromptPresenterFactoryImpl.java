/*
 * Creates a DepositPromptPresenter for a given UI event handler. On each call it fetches the
 * schedulers, repository, API service and analytics tracker from the shared
 * DepositPromptDependencies, and it builds a new DepositWithdrawAmountPathFactory for every
 * presenter.
 */
package com.eldarix.savings.v2.implementation.onboarding.ui;

import analytics.CombinedAnalyticsTracker;
import savings.depositwithdraw.DepositWithdrawAmountPathFactory;
import events.UiEventHandler;

public final class DepositPromptPresenterFactoryImpl implements DepositPromptPresenter.DepositPromptPresenterFactory {
    public final DepositPromptDependencies dependencies;

    public DepositPromptPresenterFactoryImpl(DepositPromptDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final DepositPromptPresenter create(UiEventHandler<DepositPromptPresenter.UiEvent> uiEvents) {
        // The analytics value is cast to CombinedAnalyticsTracker, so a provider of another type
        // makes this call throw ClassCastException.
        return new DepositPromptPresenter(
                dependencies.ioScheduler.get(),
                dependencies.mainScheduler.get(),
                uiEvents,
                dependencies.savingsRepository.get(),
                new DepositWithdrawAmountPathFactory(),
                dependencies.apiService.get(),
                (CombinedAnalyticsTracker) dependencies.analyticsProvider.get());
    }
}
