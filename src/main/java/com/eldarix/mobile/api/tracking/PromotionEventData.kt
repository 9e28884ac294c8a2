/*
 * Holds a promotion event's type, element name and optional merchant ari, mapped to snake_case
 * JSON keys.
 */
package com.eldarix.mobile.api.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionEventData(
    @Json(name = "event_type")
    val eventType: String,
    @Json(name = "element_name")
    val elementName: String,
    @Json(name = "merchant_ari")
    val merchantAri: String?
)
