/*
 * One animation entry: a Lottie payload string and its required iteration count.
 */
package com.eldarix.superapp.network.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Animation(
  @Json(name = "lottie_animation")
  val lottieAnimation: String,
  val iterations: Int
)
