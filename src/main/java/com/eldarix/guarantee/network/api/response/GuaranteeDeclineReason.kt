/*
 * Decline reason with required main text; optional sub text and link default to null.
 */
package com.eldarix.guarantee.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteeDeclineReason(
  val main: String,
  val sub: String? = null,
  @Json(name = "mobile_declination_link") val declinationLink: String? = null,
)
