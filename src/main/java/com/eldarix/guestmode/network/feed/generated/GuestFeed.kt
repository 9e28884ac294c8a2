package com.eldarix.guestmode.network.feed.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.shopping.network.response.ShopTabSection

/** /shop/v3/guest/feed response: a list of modules. */
@JsonClass(generateAdapter = true)
data class GuestFeed(
    @Json(name = "logging_data") val loggingData: String?,
    val modules: List<ShopTabSection>,
)
