/*
 * Implements the search gateway by passing each call unchanged to the API service, returning
 * whatever that service emits.
 */
package com.eldarix.shopping.search.network.gateway

import com.eldarix.shopping.search.network.service.SearchInternalApiService

class SearchInternalGatewayImpl(
  private val searchInternalApiService: SearchInternalApiService
) : SearchInternalGateway {

  override fun getSearchSuggestionsV2(query: String) =
    searchInternalApiService.getSearchSuggestionsV2(query = query)

  /**
   * The string is forwarded as is, with no splitting or checks.
   */
  override fun getCreditClarityFromMerchantARIs(listOfMerchantArisAsStringDelimitedByComma: String) =
    searchInternalApiService.getCreditClarityForMultipleMerchants(listOfMerchantArisAsStringDelimitedByComma)

  override fun getHomeFeaturedItems() =
    searchInternalApiService.getHomeFeaturedItems()
}
