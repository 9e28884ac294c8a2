/*
 * Carries one tracking event's name and its shop data, both of them required strings.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TrackingInfo(
  @Json(name = "event_name") val eventName: String,
  @Json(name = "shop_data") val shopData: String
)
