/*
 * Holds a settings response whose user_ari and user_opt_out JSON keys are both required.
 */
package com.eldarix.settings.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProactiveUnderwritingSettingsResponse(
  @Json(name = "user_ari")
  val userAri: String,
  @Json(name = "user_opt_out")
  val userOptOut: Boolean
)
