/*
 * Holds one tracker event: the JSON strings event_type and element_name, both required and
 * non-null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWelcomeSplashMobileResponseTrackerV3Event(
  @Json(name = "event_type")
  val eventType: String,
  @Json(name = "element_name")
  val elementName: String,
)
