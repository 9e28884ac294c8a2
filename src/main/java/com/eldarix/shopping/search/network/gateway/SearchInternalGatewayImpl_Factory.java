package com.eldarix.shopping.search.network.gateway;

import Ou.d_2;

import com.eldarix.shopping.search.network.service.SearchInternalApiService;

import xw.a_2;

public final class SearchInternalGatewayImpl_Factory implements d_2<SearchInternalGatewayImpl> {
    private final a_2<SearchInternalApiService> searchInternalApiServiceProvider;

    public SearchInternalGatewayImpl_Factory(
            a_2<SearchInternalApiService> searchInternalApiServiceProvider) {
        this.searchInternalApiServiceProvider = searchInternalApiServiceProvider;
    }

    @Override
    public SearchInternalGatewayImpl get() {
        // The provider is read on every get(), not once at construction, so each call sees
        // whatever the provider currently supplies.
        return newInstance(searchInternalApiServiceProvider.get());
    }

    public static SearchInternalGatewayImpl_Factory create(
            a_2<SearchInternalApiService> searchInternalApiServiceProvider) {
        return new SearchInternalGatewayImpl_Factory(searchInternalApiServiceProvider);
    }

    /**
     * Bypasses the provider, so a caller already holding a service can build the gateway directly.
     */
    public static SearchInternalGatewayImpl newInstance(SearchInternalApiService searchInternalApiService) {
        return new SearchInternalGatewayImpl(searchInternalApiService);
    }
}
