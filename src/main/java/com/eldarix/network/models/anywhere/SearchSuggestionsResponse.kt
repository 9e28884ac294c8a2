/*
 * Wraps the list of suggestion modules that a suggestions response carries.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestionsResponse(
    val modules: List<SearchSuggestions>
)
