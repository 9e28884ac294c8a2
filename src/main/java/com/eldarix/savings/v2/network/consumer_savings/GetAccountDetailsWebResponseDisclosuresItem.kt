/*
 * Describes one required disclosure entry: a display title and a url.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountDetailsWebResponseDisclosuresItem(
    @Json(name = "display_title") val displayTitle: String,
    val url: String,
)
