/*
 * Holds two optional strings from "shop_data" and "event_name"; each defaults to null when absent.
 */
package com.eldarix.shopping.network.response.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Impression(
    @Json(name = "shop_data") val shopData: String? = null,
    @Json(name = "event_name") val eventName: String? = null
)
