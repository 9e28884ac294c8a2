/*
 * Holds one page of deals mall modules; nextPage is null when its key is absent.
 */
package com.eldarix.feed.network.response.dealsMall

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealsMallMerchantsResponse(
    val modules: List<Module>,
    @Json(name = "next_page") val nextPage: String? = null
)
