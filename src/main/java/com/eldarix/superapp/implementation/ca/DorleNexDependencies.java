/*
 * Bundles the providers that DorleNexPresenterProvider reads to build a HomePresenter: a
 * scheduler, a CaVcnApiService, an ExperimentRegistry, a PerformanceTracker and an untyped
 * provider. The holder only stores references, and none of the providers is resolved until a
 * presenter is created.
 */
package com.eldarix.superapp.implementation.ca;


import javax.inject.Provider;

import app.core.SchedulerProvider;

import app.featureflags2.ExperimentRegistry;

import app.performance.PerformanceTracker;

import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService;

public final class DorleNexDependencies {
    public final dagger.internal.Provider dependencies;
    /**
     * Holds the ExperimentRegistry provider. HomePresenter receives its value right after the
     * MerchantDetailsPathFactory.
     */
    public final Provider<ExperimentRegistry> cardRepositoryProvider;
    /**
     * Holds the PerformanceTracker provider, whose value is the last HomePresenter argument.
     */
    public final Provider<PerformanceTracker> cardTrackerProvider;
    /**
     * Holds the SchedulerProvider provider, whose value is the first HomePresenter argument.
     */
    public final Provider<SchedulerProvider> networkServiceProvider;
    public final Provider<CaVcnApiService> vcnApiServiceProvider;

    /**
     * Parameter order differs from field order. The scheduler, CaVcnApiService, ExperimentRegistry
     * and PerformanceTracker providers follow the untyped provider, which
     * DorleNexPresenterProvider casts to CombinedAnalyticsTracker.
     */
    public DorleNexDependencies(dagger.internal.Provider dependencyProvider, Provider<SchedulerProvider> provider2, Provider<CaVcnApiService> provider22, Provider<ExperimentRegistry> provider23, Provider<PerformanceTracker> provider24) {
        this.networkServiceProvider = provider2;
        this.dependencies = dependencyProvider;
        this.vcnApiServiceProvider = provider22;
        this.cardRepositoryProvider = provider23;
        this.cardTrackerProvider = provider24;
    }
}
