/*
 * Interaction event model; shop_data and event_name are optional strings defaulting to null.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Interaction(
    @Json(name = "shop_data") val shopData: String? = null,
    @Json(name = "event_name") val eventName: String? = null
)
