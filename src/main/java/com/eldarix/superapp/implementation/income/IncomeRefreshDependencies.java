/*
 * Bundles what IncomeRefreshPresenterProvider needs to build an IncomeRefreshPresenter: two
 * scheduler providers, the income API service, two guarantee providers, a StateFactory and an
 * untyped provider. The presenter provider casts several of these to other types, so each must
 * really yield the type it is cast to.
 */
package com.eldarix.superapp.implementation.income;

import com.eldarix.superapp.network.income.IncomeApiService;

import io.reactivex.rxjava3.core.Scheduler;


import javax.inject.Provider;

import app.guarantee.compose.GuaranteeEntryProvider;
import app.guarantee.compose.GuaranteeFlowProvider;

import app.onboarding.state.StateFactory;

public final class IncomeRefreshDependencies {
    public final Provider<IncomeApiService> apiServiceProvider;
    /**
     * Its value is cast to JaldelinScreenFactory when the presenter is built.
     */
    public final GuaranteeFlowProvider guaranteePfCompletionProvider;
    /**
     * Must yield a CombinedAnalyticsTracker, because the presenter provider casts its value.
     */
    public final dagger.internal.Provider analyticsTrackerProvider;
    /**
     * Goes to the presenter before mainScheduler. Both have the same type, so swapping the two
     * constructor arguments still compiles.
     */
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    /**
     * Its value is cast to ChangeObserverFactory when the presenter is built.
     */
    public final GuaranteeEntryProvider guaranteeCoordinatorFactoryProvider;
    /**
     * pfResultHandlerProvider holds a StateFactory; the presenter provider casts its value to
     * PfResultHandler.
     */
    public final StateFactory pfResultHandlerProvider;

    public IncomeRefreshDependencies(Provider<Scheduler> provider2, Provider<Scheduler> provider22, GuaranteeEntryProvider guaranteeEntryProvider, StateFactory stateFactory, Provider<IncomeApiService> provider23, GuaranteeFlowProvider guaranteeFlowProvider, dagger.internal.Provider dependencyProvider) {
        this.ioScheduler = provider2;
        this.mainScheduler = provider22;
        this.guaranteeCoordinatorFactoryProvider = guaranteeEntryProvider;
        this.pfResultHandlerProvider = stateFactory;
        this.apiServiceProvider = provider23;
        this.guaranteePfCompletionProvider = guaranteeFlowProvider;
        this.analyticsTrackerProvider = dependencyProvider;
    }
}
