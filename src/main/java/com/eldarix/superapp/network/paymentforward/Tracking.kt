/*
 * Describes analytics tracking for an element: element name and product area are required, while
 * impression and interaction event names may be null.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tracking(
  @Json(name = "element_name") val elementName: String,
  @Json(name = "impression_event") val impressionEvent: String?,
  @Json(name = "interaction_event") val interactionEvent: String?,
  @Json(name = "product_area") val productArea: String
)
