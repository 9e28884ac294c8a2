/*
 * Holds the four injected providers that MerchantDetailsCanadaPresenterFactory reads each time it
 * creates a presenter.
 */
package com.eldarix.feed.merchantDetails.ca;

import app.core.SchedulerProvider;

import app.performance.PerformanceTracker;

import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService;

public final class MerchantDetailsCanadaProviders {

    public final javax.inject.Provider<SchedulerProvider> clientProvider;
    public final dagger.internal.Provider dispatcherProvider;
    public final javax.inject.Provider<CaVcnApiService> apiServiceProvider;
    public final javax.inject.Provider<PerformanceTracker> cacheProvider;

    /**
     * The parameters come in a different order from the fields, with the dispatcher first. Because
     * the Provider types are raw, a wrong binding is not caught here but only when a value from
     * get() is used as its declared type.
     */
    public MerchantDetailsCanadaProviders(
        dagger.internal.Provider dispatcherProvider,
        javax.inject.Provider clientProvider,
        javax.inject.Provider apiServiceProvider,
        javax.inject.Provider cacheProvider
    ) {
        this.clientProvider = clientProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.cacheProvider = cacheProvider;
    }
}
