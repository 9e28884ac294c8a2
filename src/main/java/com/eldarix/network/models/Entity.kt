/*
 * Models a typed text span read from JSON, exposing its raw type string as an enum.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Entity(@Json(name = "type") val _type: String, @Json(name = "start_index") val startIndex: Int, @Json(name = "end_index") val endIndex: Int) {
  /**
   * The match is case-sensitive, so "Bold" or any unlisted string gives UNKNOWN instead of
   * throwing.
   */
  val type: Type
    get() = Type.values().firstOrNull { it.value == _type } ?: Type.UNKNOWN

  enum class Type(val value: String) {
    BOLD("bold"),
    UNKNOWN("unknown")
  }
}
