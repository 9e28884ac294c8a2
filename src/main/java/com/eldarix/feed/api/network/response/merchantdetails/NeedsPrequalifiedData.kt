package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * jaldelin_cta is required and has no default, so its absence fails parsing.
 */
@JsonClass(generateAdapter = true)
data class NeedsPrequalifiedData(
  @Json(name = "jaldelin_cta")
  val jaldelinCTA: JaldelinCTA)
