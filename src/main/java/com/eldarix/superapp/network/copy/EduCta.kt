/*
 * Call-to-action text with an optional tracking event name, read from "tracking_event".
 */
package com.eldarix.superapp.network.copy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EduCta(
  val message: String,
  @Json(name = "tracking_event")
  val trackingEvent: String?,
) {
  override fun toString(): String {

    // The 4 matches "null", which append writes when trackingEvent is null; for example, message
    // "Hi" with no event gives capacity 41 for a 38-character result.
    return buildString(35 + message.length + (trackingEvent?.length ?: 4)) {
        append("EduCta(")
        append("message=")
        append(message)
        append(", ")
        append("trackingEvent=")
        append(trackingEvent)
        append(')')
      }
  }
}
