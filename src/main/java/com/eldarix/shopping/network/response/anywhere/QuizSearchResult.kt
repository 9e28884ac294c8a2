/*
 * Holds one search hit: a title, a merchant_ari value and an icon_url, each a required non-null
 * string.
 */
package com.eldarix.shopping.network.response.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizSearchResult(
        val title: String,
        @Json(name = "merchant_ari")
        val merchantAri: String,
        @Json(name = "icon_url")
        val iconUrl: String
)
