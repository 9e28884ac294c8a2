package com.eldarix.search.implementation.universalsearch.ca;

import app.core.SchedulerProvider;
import app.performance.PerformanceTracker;

import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService;

import app.savings5.DependencyProvider;
import providers.Provider2;

/**
 * Holds the providers SearchPresenter needs. UniversalSearchCanadaViewModelFactory casts what
 * contextProvider yields to CombinedAnalyticsTracker.
 */
public final class UniversalSearchCanadaDependencies {
    public final Provider2<SchedulerProvider> cacheProvider;
    public final Provider2<CaVcnApiService> apiServiceProvider;
    public final DependencyProvider contextProvider;
    public final Provider2<PerformanceTracker> repositoryProvider;

    /**
     * The argument order differs from the field order: contextProvider comes first, then the
     * cache, API service and repository providers.
     */
    public UniversalSearchCanadaDependencies(DependencyProvider contextProvider, Provider2<SchedulerProvider> cacheProvider, Provider2<CaVcnApiService> apiServiceProvider, Provider2<PerformanceTracker> repositoryProvider) {
        this.cacheProvider = cacheProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
