/*
 * Moshi model with required event_type and element_name strings and an optional merchant_ari.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserImpressesElement(
  @Json(name = "event_type") val eventType: String,
  @Json(name = "element_name") val elementName: String,
  @Json(name = "merchant_ari") val merchantAri: String?,
)
