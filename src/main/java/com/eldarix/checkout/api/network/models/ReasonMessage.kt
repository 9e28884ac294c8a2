package com.eldarix.checkout.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The text the server gives for a declination; [main] is the reason shown and tracked. */
@JsonClass(generateAdapter = true)
data class ReasonMessage(
  val main: String,
  val subtitle: String? = null,
  @Json(name = "mobile_declination_link") val mobileDeclinationLink: String? = null,
)
