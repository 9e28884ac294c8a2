package com.eldarix.superapp.implementation.income;

import com.eldarix.superapp.network.income.IncomeApiService;

import io.reactivex.rxjava3.core.Scheduler;


import javax.inject.Provider;

import app.guarantee.compose.GuaranteeEntryProvider;
import app.guarantee.compose.GuaranteeFlowProvider;

import app.onboarding.state.StateFactory;

public final class IncomeRefreshDependencies {
    public final Provider<IncomeApiService> apiServiceProvider;
    public final GuaranteeFlowProvider cacheProvider;
    public final dagger.internal.Provider dependencies;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final GuaranteeEntryProvider repositoryProvider;
    /**
     * trackerProvider holds a StateFactory; the presenter provider casts its value to
     * PfResultHandler.
     */
    public final StateFactory trackerProvider;

    /**
     * The two Scheduler providers come first, io then main. Both share a type, so swapping them
     * compiles and silently changes which scheduler the presenter gets.
     */
    public IncomeRefreshDependencies(Provider<Scheduler> provider2, Provider<Scheduler> provider22, GuaranteeEntryProvider guaranteeEntryProvider, StateFactory stateFactory, Provider<IncomeApiService> provider23, GuaranteeFlowProvider guaranteeFlowProvider, dagger.internal.Provider dependencyProvider) {
        this.ioScheduler = provider2;
        this.mainScheduler = provider22;
        this.repositoryProvider = guaranteeEntryProvider;
        this.trackerProvider = stateFactory;
        this.apiServiceProvider = provider23;
        this.cacheProvider = guaranteeFlowProvider;
        this.dependencies = dependencyProvider;
    }
}
