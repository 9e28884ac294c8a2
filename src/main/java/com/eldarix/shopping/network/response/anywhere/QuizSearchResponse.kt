/*
 * Carries a search query string and the list of matching QuizSearchResult entries.
 */
package com.eldarix.shopping.network.response.anywhere

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizSearchResponse(
        val query: String,
        val results: List<QuizSearchResult>
)
