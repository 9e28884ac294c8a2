/*
 * Dagger factory for SearchGateway. It keeps providers for the suggestions API service and the
 * internal search gateway, and get() takes one value from each and passes them to newInstance,
 * which calls the constructor. create() is the static way to wire the factory. newInstance lets
 * callers build a gateway from values they already hold, without providers.
 */
package com.eldarix.shopping.network.search.suggestions;

import dagger.internal.Factory;

import com.eldarix.shopping.search.network.gateway.SearchInternalGateway;

import javax.inject.Provider;

public final class SearchGateway_Factory implements Factory<SearchGateway> {
    private final Provider<SearchSuggestionsApiService> searchSuggestionsApiServiceProvider;

    private final Provider<SearchInternalGateway> searchInternalGatewayProvider;

    public SearchGateway_Factory(
            Provider<SearchSuggestionsApiService> searchSuggestionsApiServiceProvider,
            Provider<SearchInternalGateway> searchInternalGatewayProvider) {
        this.searchSuggestionsApiServiceProvider = searchSuggestionsApiServiceProvider;
        this.searchInternalGatewayProvider = searchInternalGatewayProvider;
    }

    @Override
    public SearchGateway get() {
        // Both providers are queried on every get(), suggestions first and internal gateway
        // second. This class keeps nothing between calls, so any sharing depends on the providers
        // passed in.
        return newInstance(searchSuggestionsApiServiceProvider.get(), searchInternalGatewayProvider.get());
    }

    public static SearchGateway_Factory create(
            Provider<SearchSuggestionsApiService> searchSuggestionsApiServiceProvider,
            Provider<SearchInternalGateway> searchInternalGatewayProvider) {
        return new SearchGateway_Factory(searchSuggestionsApiServiceProvider, searchInternalGatewayProvider);
    }

    public static SearchGateway newInstance(SearchSuggestionsApiService searchSuggestionsApiService, SearchInternalGateway searchInternalGateway) {
        return new SearchGateway(searchSuggestionsApiService, searchInternalGateway);
    }
}
