package com.eldarix.shopping.aisearch.network.generated

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

/**
 * AI search API interface.
 */
@JvmSuppressWildcards interface AiSearchApiApiService {
  /** Request the AI search results for a given category. */
  @GET("api/shop/search/v2/ai")
  @Headers("x-Method-Type: getAiSearch")
  fun getAiSearch(
    @Query("category") category: String,
    @Query("skip_cache") skipCache: Boolean?,
  ): Single<ApiResult<SearchResult, ErrorResponse>>

  /** Request the necessary disclosures for the AI search. */
  @GET("api/shop/search/v2/ai_disclosures")
  @Headers("x-Method-Type: getDisclosures")
  fun getDisclosures(): Single<ApiResult<DisclosureResult, ErrorResponse>>

  /** Request the suggested search terms. */
  @GET("api/shop/search/v2/suggestions")
  @Headers("x-Method-Type: getSuggestedSearchTerms")
  fun getSuggestedSearchTerms(): Single<ApiResult<List<String>, ErrorResponse>>

  /** Request the suggested search terms for the local cache. */
  @GET("api/shop/search/v2/suggestions_for_local")
  @Headers("x-Method-Type: getSuggestedSearchTermsForLocalCache")
  fun getSuggestedSearchTermsForLocalCache(): Single<ApiResult<List<String>, ErrorResponse>>

  /**
   * These values match the x-Method-Type headers on the endpoints above, so a header change needs
   * the matching constant changed too.
   */
  companion object {
    // A null skipCache leaves the skip_cache query parameter off the request entirely.
    const val GET_AI_SEARCH = "getAiSearch"
    const val GET_DISCLOSURES = "getDisclosures"
    const val GET_SUGGESTED_SEARCH_TERMS = "getSuggestedSearchTerms"
    const val GET_SUGGESTED_SEARCH_TERMS_FOR_LOCAL_CACHE = "getSuggestedSearchTermsForLocalCache"
  }
}
