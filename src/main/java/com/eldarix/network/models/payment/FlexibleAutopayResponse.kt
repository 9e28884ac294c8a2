/*
 * Maps an autopay event from JSON, keeping the raw type string and turning it into a fixed event
 * kind whenever eventType is read.
 */
package com.eldarix.network.models.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class FlexibleAutopayResponse(
  @Json(name = "type") val _type: String,
  val id: String,
  val created: Date
) {

  /**
   * Any type string with no match falls back to UNKNOWN.
   */
  val eventType get() = EventType.values().find { it.jsonValue == _type } ?: EventType.UNKNOWN

  enum class EventType(val jsonValue: String) {
    ENABLED("autopay_enabled"),
    DISABLED("autopay_disabled"),
    UNKNOWN("unknown")
  }
}
