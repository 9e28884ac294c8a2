package com.eldarix.superapp.implementation.income;

import com.eldarix.superapp.network.income.IncomeApiService;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;


import app.guarantee.compose.GuaranteeEntryProvider;
import app.guarantee.compose.GuaranteeFlowProvider;

import app.onboarding.state.StateFactory;

public final class IncomeRefreshDependencies {
    public final javax.inject.Provider<IncomeApiService> apiServiceProvider;
    public final GuaranteeFlowProvider cacheProvider;
    public final Provider dependencies;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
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
    public IncomeRefreshDependencies(javax.inject.Provider<Scheduler> provider2, javax.inject.Provider<Scheduler> provider22, GuaranteeEntryProvider guaranteeEntryProvider, StateFactory stateFactory, javax.inject.Provider<IncomeApiService> provider23, GuaranteeFlowProvider guaranteeFlowProvider, Provider dependencyProvider) {
        this.ioScheduler = provider2;
        this.mainScheduler = provider22;
        this.repositoryProvider = guaranteeEntryProvider;
        this.trackerProvider = stateFactory;
        this.apiServiceProvider = provider23;
        this.cacheProvider = guaranteeFlowProvider;
        this.dependencies = dependencyProvider;
    }
}
