/*
 * JSON model for one search suggestion: its value and whether suggestion_type marks it as a
 * MERCHANT_ARI or a QUERY.
 */
package com.eldarix.shopping.search.network.v2.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestionsItem(
  @Json(name = "suggestion_type")
  val suggestionType: SuggestionType,
  val value: String,
) {
  enum class SuggestionType {
    MERCHANT_ARI,
    QUERY,
  }
}
