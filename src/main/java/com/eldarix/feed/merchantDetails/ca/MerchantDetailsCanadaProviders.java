package com.eldarix.feed.merchantDetails.ca;

import app.core.SchedulerProvider;

import app.performance.PerformanceTracker;

import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService;

/**
 * Plain holder for the providers MerchantDetailsCanadaPresenterFactory reads; it never calls get()
 * itself.
 */
public final class MerchantDetailsCanadaProviders {

    public final xw.a_2<SchedulerProvider> clientProvider;
    public final Ou.b_2 dispatcherProvider;
    public final xw.a_2<CaVcnApiService> apiServiceProvider;
    public final xw.a_2<PerformanceTracker> cacheProvider;

    /**
     * Parameter order differs from field order: dispatcher, client, API service, cache.
     */
    public MerchantDetailsCanadaProviders(
        Ou.b_2 dispatcherProvider,
        xw.a_2 clientProvider,
        xw.a_2 apiServiceProvider,
        xw.a_2 cacheProvider
    ) {
        this.clientProvider = clientProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.cacheProvider = cacheProvider;
    }
}
