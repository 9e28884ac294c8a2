package com.eldarix.shopping.network.search.suggestions;

import Ou.d_2;

import com.eldarix.shopping.search.network.gateway.SearchInternalGateway;

import xw.a_2;

/**
 * Builds SearchGateway from two providers. create() only stores them, and nothing is resolved
 * until get().
 */
public final class SearchGateway_Factory implements d_2<SearchGateway> {
    private final a_2<SearchSuggestionsApiService> searchSuggestionsApiServiceProvider;

    private final a_2<SearchInternalGateway> searchInternalGatewayProvider;

    public SearchGateway_Factory(
            a_2<SearchSuggestionsApiService> searchSuggestionsApiServiceProvider,
            a_2<SearchInternalGateway> searchInternalGatewayProvider) {
        this.searchSuggestionsApiServiceProvider = searchSuggestionsApiServiceProvider;
        this.searchInternalGatewayProvider = searchInternalGatewayProvider;
    }

    @Override
    public SearchGateway get() {
        // Resolves both providers on each call, the suggestions service before the internal
        // gateway. Any null they return goes straight to the constructor unchecked.
        return newInstance(searchSuggestionsApiServiceProvider.get(), searchInternalGatewayProvider.get());
    }

    public static SearchGateway_Factory create(
            a_2<SearchSuggestionsApiService> searchSuggestionsApiServiceProvider,
            a_2<SearchInternalGateway> searchInternalGatewayProvider) {
        return new SearchGateway_Factory(searchSuggestionsApiServiceProvider, searchInternalGatewayProvider);
    }

    public static SearchGateway newInstance(SearchSuggestionsApiService searchSuggestionsApiService, SearchInternalGateway searchInternalGateway) {
        return new SearchGateway(searchSuggestionsApiService, searchInternalGateway);
    }
}
