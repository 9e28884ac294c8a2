package com.eldarix.checkout.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The split-pay declination: the decision with its reasons, the user's first name, and the purchase
 * beside the user's limit (the exposure-limit page's block).
 */
@JsonClass(generateAdapter = true)
data class SplitPayDeclinedResponse(
  @Json(name = "instrument_application")
  val declinedDecision: DeclinedDecision,
  @Json(name = "first_name")
  val firstName: String,
  @Json(name = "exposure_limit_ui")
  val exposureLimitUI: ExposureLimitUI,
)
