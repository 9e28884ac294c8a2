package com.eldarix.auth.network.response

import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InitiateEmailVerificationResponse(
  @Json(name = "resend_url")
  val resendUrl: String?,
  @Json(name = "skip_url")
  val skipUrl: String?,
  val location: String?,
)
