/*
 * Search reply pairing the query string with its matching quiz results.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizSearchResponse(
    val query: String,
    val results: List<QuizSearchResult>
)
