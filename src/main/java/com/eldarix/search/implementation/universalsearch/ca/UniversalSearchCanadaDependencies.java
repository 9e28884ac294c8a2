/*
 * Holds four injected providers that UniversalSearchCanadaViewModelFactory reads each time it
 * builds a SearchPresenter; nothing is resolved here, so every get() happens when a presenter is
 * created.
 */
package com.eldarix.search.implementation.universalsearch.ca;

import app.core.SchedulerProvider;
import app.performance.PerformanceTracker;

import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService;

import dagger.internal.Provider;

public final class UniversalSearchCanadaDependencies {
    public final Provider<SchedulerProvider> cacheProvider;
    public final Provider<CaVcnApiService> apiServiceProvider;
    /**
     * A raw Provider whose value the view-model factory casts to CombinedAnalyticsTracker, so it
     * must supply one or presenter creation throws ClassCastException.
     */
    public final Provider contextProvider;
    public final Provider<PerformanceTracker> repositoryProvider;

    public UniversalSearchCanadaDependencies(Provider contextProvider, Provider<SchedulerProvider> cacheProvider, Provider<CaVcnApiService> apiServiceProvider, Provider<PerformanceTracker> repositoryProvider) {
        this.cacheProvider = cacheProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
