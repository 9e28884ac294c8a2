/*
 * Dagger factory that makes a SearchInternalGatewayImpl from a single SearchInternalApiService
 * provider. get() resolves the provider and hands the result to newInstance, and create() wraps a
 * provider in a new factory.
 */
package com.eldarix.shopping.search.network.gateway;

import dagger.internal.Factory;

import com.eldarix.shopping.search.network.service.SearchInternalApiService;

import javax.inject.Provider;

public final class SearchInternalGatewayImpl_Factory implements Factory<SearchInternalGatewayImpl> {
    private final Provider<SearchInternalApiService> searchInternalApiServiceProvider;

    public SearchInternalGatewayImpl_Factory(
            Provider<SearchInternalApiService> searchInternalApiServiceProvider) {
        this.searchInternalApiServiceProvider = searchInternalApiServiceProvider;
    }

    @Override
    public SearchInternalGatewayImpl get() {
        // A new SearchInternalGatewayImpl is built on each call, so any sharing has to come from
        // scoping outside this factory.
        return newInstance(searchInternalApiServiceProvider.get());
    }

    public static SearchInternalGatewayImpl_Factory create(
            Provider<SearchInternalApiService> searchInternalApiServiceProvider) {
        return new SearchInternalGatewayImpl_Factory(searchInternalApiServiceProvider);
    }

    public static SearchInternalGatewayImpl newInstance(SearchInternalApiService searchInternalApiService) {
        return new SearchInternalGatewayImpl(searchInternalApiService);
    }
}
