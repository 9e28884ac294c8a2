package com.eldarix.shopping.search.network.generated

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.eldarix.shopping.network.search.suggestions.SearchSuggestionsV3ApiResponse

/**
 * The universal search's results (v3 modules and filters) and suggestions. Written from its
 * callers: the results path is this build's choice; the suggestions path is the v3 one the
 * shopping suggestions service uses.
 */
interface SearchApiService {

  /** The filters go as query parameters under their own keys (other_params[category]=a,c). */
  @GET("/api/marketplace/search/v3/")
  @Headers("x-Method-Type: $GET_SEARCH_RESULTS_V3")
  fun getSearchResultsV3(
    @Query("query") query: String,
    @Query("navigation_action_version") navigationActionVersion: String,
    @Query("entity_type") entityType: String,
    @Query("cursor") cursor: String?,
    @QueryMap filters: Map<String, String>,
  ): Single<ApiResult<SearchResultsV3ApiResponse, ErrorResponse>>

  @GET("/api/marketplace/search/v2/search_suggestions/v3")
  @Headers("x-Method-Type: $GET_SEARCH_SUGGESTIONS_V3")
  fun getSearchSuggestionsV3(
    @Query("query") query: String,
  ): Single<ApiResult<SearchSuggestionsV3ApiResponse, ErrorResponse>>

  companion object {
    const val GET_SEARCH_RESULTS_V3 = "get_search_results_v3"
    const val GET_SEARCH_SUGGESTIONS_V3 = "get_search_suggestions_v3"
  }
}
