/*
 * Gives callers one entry point for search suggestions: V2 goes to the internal gateway, and V3
 * goes straight to the Retrofit service.
 */
package com.eldarix.shopping.network.search.suggestions

import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.search.network.gateway.SearchInternalGateway
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

class SearchGateway(
  private val searchSuggestionsApiService: SearchSuggestionsApiService,
  private val searchInternalGateway: SearchInternalGateway,
) {
  /**
   * Silences deprecation warnings raised by the V2 path.
   */
  @Suppress("DEPRECATION")
  fun getSearchSuggestionsV2(
    query: String,
  ): Single<ApiResult<com.eldarix.shopping.network.api.anywhere.SearchSuggestionsResponseV2, ErrorResponse>> =
    searchInternalGateway.getSearchSuggestionsV2(query)

  /**
   * Callers cannot choose the navigation action version; it is fixed here.
   */
  fun getSearchSuggestionsV3(
    query: String,
  ): Single<ApiResult<SearchSuggestionsV3ApiResponse, ErrorResponse>> =
    searchSuggestionsApiService.getSearchSuggestionsV3(query = query, navigationActionVersion = "actions_2025_09_04")
}
