/*
 * Builds SearchV2GatewayImpl instances for Dagger from a provider of the generated
 * SearchV2ApiApiService. get() resolves that provider and hands the service to newInstance, which
 * calls the constructor.
 */
package com.eldarix.shopping.search.network.gateway;

import dagger.internal.Factory;

import com.eldarix.shopping.search.network.v2.generated.SearchV2ApiApiService;

import javax.inject.Provider;

public final class SearchV2GatewayImpl_Factory implements Factory<SearchV2GatewayImpl> {
    private final Provider<SearchV2ApiApiService> searchV2ApiApiServiceProvider;

    public SearchV2GatewayImpl_Factory(
            Provider<SearchV2ApiApiService> searchV2ApiApiServiceProvider) {
        this.searchV2ApiApiServiceProvider = searchV2ApiApiServiceProvider;
    }

    @Override
    public SearchV2GatewayImpl get() {
        // Each call returns a new gateway. Whether the service it wraps is shared depends on the
        // provider.
        return newInstance(searchV2ApiApiServiceProvider.get());
    }

    public static SearchV2GatewayImpl_Factory create(
            Provider<SearchV2ApiApiService> searchV2ApiApiServiceProvider) {
        return new SearchV2GatewayImpl_Factory(searchV2ApiApiServiceProvider);
    }

    public static SearchV2GatewayImpl newInstance(SearchV2ApiApiService searchV2ApiApiService) {
        return new SearchV2GatewayImpl(searchV2ApiApiService);
    }
}
