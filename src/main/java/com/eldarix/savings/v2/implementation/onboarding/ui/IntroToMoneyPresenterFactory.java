/*
 * Creates an IntroToMoneyViewModel for a UI event handler. It draws every dependency from
 * IntroToMoneyDependencies at call time and adds two objects it builds fresh for each view model:
 * an IntroToMoneyValuePropPathProvider and a DepositWithdrawAmountPathFactory.
 */
package com.eldarix.savings.v2.implementation.onboarding.ui;

import alerts.AnalyticsEvents;
import alerts.CompletableSupplier;
import analytics.CombinedAnalyticsTracker;
import savings.depositwithdraw.DepositWithdrawAmountPathFactory;
import app.envelope3.EnvelopePathFactory;
import events.UiEventHandler;
import valueprop.IntroToMoneyValuePropPathProvider;

public final class IntroToMoneyPresenterFactory implements IntroToMoneyViewModel.IntroToMoneyViewModelFactory {
    public final IntroToMoneyDependencies dependencies;

    public IntroToMoneyPresenterFactory(IntroToMoneyDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final IntroToMoneyViewModel create(UiEventHandler<IntroToMoneyViewModel.IntroToMoneyEvent> uiEvents) {
        // Four provided values are cast here: to EnvelopePathFactory, AnalyticsEvents,
        // CombinedAnalyticsTracker and CompletableSupplier. Each must be of that type, or creation
        // throws ClassCastException. Arguments must stay in the order the constructor declares.
        return new IntroToMoneyViewModel(
                uiEvents,
                dependencies.ioScheduler.get(),
                dependencies.mainScheduler.get(),
                dependencies.sessionProvider.get(),
                (EnvelopePathFactory) dependencies.repository.get(),
                (AnalyticsEvents) dependencies.configuration.get(),
                new IntroToMoneyValuePropPathProvider(),
                dependencies.apiService.get(),
                (CombinedAnalyticsTracker) dependencies.analyticsProvider.get(),
                dependencies.gatewayProvider.get(),
                (CompletableSupplier) dependencies.experimentConfig.get(),
                new DepositWithdrawAmountPathFactory(),
                dependencies.eligibilityProvider.get());
    }
}
