/*
 * Holds a nullable list of Suggestion values, read through SuggestionResponseJsonAdapter.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestionResponse(
    val suggestions: List<Suggestion>?
)
