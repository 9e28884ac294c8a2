/*
 * Implements IncomeRefreshPresenter.Factory. On each create call it resolves every dependency held
 * in IncomeRefreshDependencies and combines them with the caller's event handler.
 */
package com.eldarix.superapp.implementation.income;

import events.UiEventHandler;

import analytics.CombinedAnalyticsTracker;

import loaders.ChangeObserverFactory;

import app.onboarding.state.PfResultHandler;

import app.guarantee.jaldelin.JaldelinScreenFactory;

import app.income.refresh3.IncomeRefreshNavigator;

import app.di.providers4.AdapterProvider;

public final class IncomeRefreshPresenterProvider implements IncomeRefreshPresenter.Factory {
    public final IncomeRefreshDependencies dependencies;

    public IncomeRefreshPresenterProvider(IncomeRefreshDependencies incomeRefreshDependencies) {
        this.dependencies = incomeRefreshDependencies;
    }

    @Override // com.eldarix.superapp.implementation.income.IncomeRefreshPresenter.Factory
    public IncomeRefreshPresenter create(UiEventHandler<IncomeRefreshPresenter.Event> store) {
        // Five values are cast on the way in: ChangeObserverFactory, PfResultHandler,
        // JaldelinScreenFactory, IncomeRefreshNavigator and CombinedAnalyticsTracker. A provider
        // of the wrong type fails here with ClassCastException. The navigator comes from the
        // AdapterProvider.AdapterHolder singleton rather than from the dependencies, and the event
        // handler is the eighth argument.
        return new IncomeRefreshPresenter(this.dependencies.ioScheduler.get(), this.dependencies.mainScheduler.get(), (ChangeObserverFactory) this.dependencies.guaranteeCoordinatorFactoryProvider.get(), (PfResultHandler) this.dependencies.pfResultHandlerProvider.get(), this.dependencies.apiServiceProvider.get(), (JaldelinScreenFactory) this.dependencies.guaranteePfCompletionProvider.get(), (IncomeRefreshNavigator) AdapterProvider.AdapterHolder.INSTANCE.get(), store, (CombinedAnalyticsTracker) this.dependencies.analyticsTrackerProvider.get());
    }
}
