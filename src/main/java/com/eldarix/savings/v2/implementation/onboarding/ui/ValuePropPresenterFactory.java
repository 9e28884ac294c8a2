/*
 * Creates an IntroToMoneyValuePropPresenter for a UI event handler. It resolves every dependency
 * from ValuePropDependencies at call time and builds a new DepositPromptPathProvider for each
 * presenter. Unlike IntroToMoneyPresenterFactory, it passes no DepositWithdrawAmountPathFactory.
 */
package com.eldarix.savings.v2.implementation.onboarding.ui;

import alerts.AnalyticsEvents;
import alerts.CompletableSupplier;
import analytics.CombinedAnalyticsTracker;
import app.envelope3.EnvelopePathFactory;
import events.UiEventHandler;
import com.eldarix.savings.v2.implementation.onboarding.path.DepositPromptPathProvider;

public final class ValuePropPresenterFactory implements IntroToMoneyValuePropPresenter.PresenterFactory {
    public final ValuePropDependencies dependencies;

    public ValuePropPresenterFactory(ValuePropDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final IntroToMoneyValuePropPresenter create(UiEventHandler<IntroToMoneyValuePropPresenter.UiEvent> uiEvents) {
        // Four provided values are cast: to EnvelopePathFactory, AnalyticsEvents,
        // CombinedAnalyticsTracker and CompletableSupplier. A mismatched type throws
        // ClassCastException when the presenter is created.
        return new IntroToMoneyValuePropPresenter(
                uiEvents,
                dependencies.ioScheduler.get(),
                dependencies.mainScheduler.get(),
                dependencies.sessionProvider.get(),
                (EnvelopePathFactory) dependencies.repository.get(),
                (AnalyticsEvents) dependencies.configuration.get(),
                new DepositPromptPathProvider(),
                dependencies.apiService.get(),
                (CombinedAnalyticsTracker) dependencies.analyticsProvider.get(),
                dependencies.gatewayProvider.get(),
                (CompletableSupplier) dependencies.experimentConfig.get(),
                dependencies.eligibilityProvider.get());
    }
}
