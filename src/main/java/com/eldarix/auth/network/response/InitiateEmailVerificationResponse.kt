/*
 * Holds three optional strings; the JSON keys resend_url and skip_url map to camel-case
 * properties, and location keeps its own name.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiateEmailVerificationResponse(
  @Json(name = "resend_url")
  val resendUrl: String?,
  @Json(name = "skip_url")
  val skipUrl: String?,
  val location: String?,
)
