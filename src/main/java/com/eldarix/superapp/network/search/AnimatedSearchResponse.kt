/*
 * Models the animated search payload: the placeholder is required, while either animation may be
 * absent and then parses as null.
 */
package com.eldarix.superapp.network.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnimatedSearchResponse(
  val placeholder: PlaceHolder,
  @Json(name = "not_prequalified_animation")
  val notPrequalifiedAnimation: Animation?,
  @Json(name = "prequalified_animation")
  val prequalifiedAnimation: Animation?
)
