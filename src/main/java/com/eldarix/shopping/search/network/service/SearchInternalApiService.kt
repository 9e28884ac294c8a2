/*
 * Declares three Retrofit GET calls for search data, each returning an RxJava Single of ApiResult
 * that holds either the typed body or an ErrorResponse. Every request carries an x-Method-Type
 * header whose value comes from one of the constants above, so a renamed constant changes the
 * header the request sends.
 */
package com.eldarix.shopping.search.network.service

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.anywhere.CreditClarityResponse
import com.eldarix.shopping.network.api.anywhere.PopularItemResponse
import com.eldarix.shopping.network.api.anywhere.SearchSuggestionsResponseV2
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

const val GET_HOME_FEATURED_ITEMS = "Get-Home-Featured-Items"

const val GET_SEARCH_SUGGESTIONS_V2 = "Get-Search-Suggestions-V2"

const val GET_CREDIT_CLARITY_FROM_MERCHANT_ARIS = "Get-Credit-Clarity-From-Merchant-Aris"

interface SearchInternalApiService {
  @Headers("x-Method-Type: $GET_HOME_FEATURED_ITEMS")
  @GET("api/marketplace/search/v2/searches/popular")
  fun getHomeFeaturedItems(): Single<ApiResult<PopularItemResponse, ErrorResponse>>

  @Headers("x-Method-Type: $GET_SEARCH_SUGGESTIONS_V2")
  @GET("api/marketplace/search/v2/search_suggestions_2")
  fun getSearchSuggestionsV2(@Query("query") query: String):
      Single<ApiResult<SearchSuggestionsResponseV2, ErrorResponse>>

  @Headers("x-Method-Type: $GET_CREDIT_CLARITY_FROM_MERCHANT_ARIS")
  @GET("api/marketplace/credit_clarity/v2/browser_extension_offers/v1")
  fun getCreditClarityForMultipleMerchants(@Query("merchant_aris") merchantARIs: String):
      Single<ApiResult<CreditClarityResponse, ErrorResponse>>
}
