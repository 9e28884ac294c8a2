package com.eldarix.superapp.implementation.ca;

import dagger.internal.Provider;


import app.core.SchedulerProvider;

import app.featureflags2.ExperimentRegistry;

import app.performance.PerformanceTracker;

import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService;

public final class DorleNexDependencies {
    public final Provider dependencies;
    public final javax.inject.Provider<ExperimentRegistry> cardRepositoryProvider;
    public final javax.inject.Provider<PerformanceTracker> cardTrackerProvider;
    public final javax.inject.Provider<SchedulerProvider> networkServiceProvider;
    public final javax.inject.Provider<CaVcnApiService> vcnApiServiceProvider;

    /**
     * Parameter order differs from field order. The scheduler, CaVcnApiService, ExperimentRegistry
     * and PerformanceTracker providers follow the untyped provider, which
     * DorleNexPresenterProvider casts to CombinedAnalyticsTracker.
     */
    public DorleNexDependencies(Provider dependencyProvider, javax.inject.Provider<SchedulerProvider> provider2, javax.inject.Provider<CaVcnApiService> provider22, javax.inject.Provider<ExperimentRegistry> provider23, javax.inject.Provider<PerformanceTracker> provider24) {
        this.networkServiceProvider = provider2;
        this.dependencies = dependencyProvider;
        this.vcnApiServiceProvider = provider22;
        this.cardRepositoryProvider = provider23;
        this.cardTrackerProvider = provider24;
    }
}
