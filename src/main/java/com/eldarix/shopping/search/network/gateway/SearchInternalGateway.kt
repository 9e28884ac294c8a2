/*
 * Declares the calls the search feature makes for suggestions, credit details for merchants and
 * featured home items, each answering with a Single of ApiResult that holds either the response or
 * an ErrorResponse.
 */
package com.eldarix.shopping.search.network.gateway

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.anywhere.CreditClarityResponse
import com.eldarix.shopping.network.api.anywhere.PopularItemResponse
import com.eldarix.shopping.network.api.anywhere.SearchSuggestionsResponseV2
import io.reactivex.rxjava3.core.Single

interface SearchInternalGateway {

  fun getSearchSuggestionsV2(query: String): Single<ApiResult<SearchSuggestionsResponseV2, ErrorResponse>>

  /**
   * The merchant identifiers arrive already joined into one comma-delimited string.
   */
  fun getCreditClarityFromMerchantARIs(listOfMerchantArisAsStringDelimitedByComma: String): Single<ApiResult<CreditClarityResponse, ErrorResponse>>

  fun getHomeFeaturedItems(): Single<ApiResult<PopularItemResponse, ErrorResponse>>
}
