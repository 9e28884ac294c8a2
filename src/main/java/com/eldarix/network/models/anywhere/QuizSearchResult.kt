/*
 * Single search hit: a title plus merchant_ari and icon_url strings, all required when parsed.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizSearchResult(
    val title: String,
    @Json(name = "merchant_ari") val merchantAri: String,
    @Json(name = "icon_url") val iconUrl: String
)
