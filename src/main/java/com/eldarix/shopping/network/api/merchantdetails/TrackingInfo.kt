/*
 * Moshi reads the event_name and shop_data keys into two non-null strings that have no defaults.
 */
package com.eldarix.shopping.network.api.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingInfo(
  @Json(name = "event_name") val eventName: String,
  @Json(name = "shop_data") val shopData: String
)
