/*
 * Request body whose optional recent searches are sent under the key recent_searches.
 */
package com.eldarix.shopping.search.network.v2.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestionsRequestBody(
    @Json(name = "recent_searches") val recentSearches: List<SearchSuggestionsItem>?,
)
