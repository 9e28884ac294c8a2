/*
 * Models a search response: a required success flag plus an optional merchant list, related query
 * strings and tips text, each mapped from a snake_case JSON name.
 */
package com.eldarix.shopping.aisearch.network.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SearchResult(
    @Json(name = "is_success")
    public val isSuccess: Boolean,
    @Json(name = "merchant_breakdown")
    public val merchantBreakdown: List<Merchant>?,
    @Json(name = "related_searches")
    public val relatedSearches: List<String>?,
    @Json(name = "shopping_tips")
    public val shoppingTips: String?,
)
