/*
 * Holds one element-interaction event for Moshi JSON: a required event type and element name, plus
 * an optional merchant_ari.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserInteractsElement(
    @Json(name = "event_type")
    val eventType: String,

    @Json(name = "element_name")
    val elementName: String,

    @Json(name = "merchant_ari")
    val merchantAri: String?,
)
