/*
 * Carries the initial payment toggle; "default_toggle" is required and must name one of two enum
 * constants.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabToggleResponse(
  @Json(name = "default_toggle")
  val defaultToggle: DefaultToggle,
) {
  enum class DefaultToggle {
    PAY_OVER_TIME,

    PAY_IN_FULL,
  }
}
