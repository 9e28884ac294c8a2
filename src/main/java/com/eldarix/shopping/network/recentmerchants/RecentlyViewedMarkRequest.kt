/*
 * Body for mark(): a merchant_ari and a source string, both required and non-null.
 */
package com.eldarix.shopping.network.recentmerchants

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentlyViewedMarkRequest(
    @Json(name = "merchant_ari") val merchantAri: String,
    val source: String
)
