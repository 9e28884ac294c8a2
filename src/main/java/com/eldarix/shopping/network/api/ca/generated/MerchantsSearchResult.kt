/*
 * Search response holding SearchResult items, typed by an empty interface, and a title that may be
 * null.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantsSearchResult(
  @Json(name = "search_results") val searchResults: List<SearchResult>,
  @Json(name = "search_results_title") val searchResultsTitle: AffirmCopy?
) {
  interface SearchResult
}
