/*
 * Declares the Retrofit call for V3 search suggestions, returning one Single that wraps either the
 * success or an ErrorResponse.
 */
package com.eldarix.shopping.network.search.suggestions

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface SearchSuggestionsApiService {

  companion object {
    /**
     * Kept as a constant so the header annotation can reference it at compile time.
     */
    const val GET_SEARCH_SUGGESTIONS_V3 = "get_search_suggestions_v3"
  }

  @GET("/api/marketplace/search/v2/search_suggestions/v3")
  @Headers("x-Method-Type: $GET_SEARCH_SUGGESTIONS_V3")
  fun getSearchSuggestionsV3(
    @Query("query") query: String,
    @Query("navigation_action_version") navigationActionVersion: String,
  ): Single<ApiResult<SearchSuggestionsV3ApiResponse, ErrorResponse>>
}
