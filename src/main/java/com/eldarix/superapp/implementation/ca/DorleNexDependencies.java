package com.eldarix.superapp.implementation.ca;

import Ou.b_2;

import xw.a_2;

import app.core.SchedulerProvider;

import app.featureflags2.ExperimentRegistry;

import app.performance.PerformanceTracker;

import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService;

public final class DorleNexDependencies {
    public final b_2 dependencies;
    public final a_2<ExperimentRegistry> cardRepositoryProvider;
    public final a_2<PerformanceTracker> cardTrackerProvider;
    public final a_2<SchedulerProvider> networkServiceProvider;
    public final a_2<CaVcnApiService> vcnApiServiceProvider;

    /**
     * Parameter order differs from field order. The scheduler, CaVcnApiService, ExperimentRegistry
     * and PerformanceTracker providers follow the untyped provider, which
     * DorleNexPresenterProvider casts to CombinedAnalyticsTracker.
     */
    public DorleNexDependencies(b_2 dependencyProvider, a_2<SchedulerProvider> provider2, a_2<CaVcnApiService> provider22, a_2<ExperimentRegistry> provider23, a_2<PerformanceTracker> provider24) {
        this.networkServiceProvider = provider2;
        this.dependencies = dependencyProvider;
        this.vcnApiServiceProvider = provider22;
        this.cardRepositoryProvider = provider23;
        this.cardTrackerProvider = provider24;
    }
}
