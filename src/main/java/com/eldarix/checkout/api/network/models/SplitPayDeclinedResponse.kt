package com.eldarix.checkout.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The split-pay declination: the decision with its reasons, and the user's first name. */
@JsonClass(generateAdapter = true)
data class SplitPayDeclinedResponse(
  @Json(name = "instrument_application")
  val declinedDecision: DeclinedDecision,
  @Json(name = "first_name")
  val firstName: String,
)
