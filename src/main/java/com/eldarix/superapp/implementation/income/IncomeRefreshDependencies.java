package com.eldarix.superapp.implementation.income;

import com.eldarix.superapp.network.income.IncomeApiService;

import io.reactivex.rxjava3.core.Scheduler;

import Ou.b_2;

import xw.a_2;

import app.guarantee.compose.GuaranteeEntryProvider;
import app.guarantee.compose.GuaranteeFlowProvider;

import app.onboarding.state.StateFactory;

public final class IncomeRefreshDependencies {
    public final a_2<IncomeApiService> apiServiceProvider;
    public final GuaranteeFlowProvider cacheProvider;
    public final b_2 dependencies;
    public final a_2<Scheduler> ioScheduler;
    public final a_2<Scheduler> mainScheduler;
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
    public IncomeRefreshDependencies(a_2<Scheduler> provider2, a_2<Scheduler> provider22, GuaranteeEntryProvider guaranteeEntryProvider, StateFactory stateFactory, a_2<IncomeApiService> provider23, GuaranteeFlowProvider guaranteeFlowProvider, b_2 dependencyProvider) {
        this.ioScheduler = provider2;
        this.mainScheduler = provider22;
        this.repositoryProvider = guaranteeEntryProvider;
        this.trackerProvider = stateFactory;
        this.apiServiceProvider = provider23;
        this.cacheProvider = guaranteeFlowProvider;
        this.dependencies = dependencyProvider;
    }
}
