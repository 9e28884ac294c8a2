/*
 * Describes an onboarding error reply. ari and step are required strings, while data (an optional
 * error type and message) and submit_url may be null.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class APIErrorResponse(
  val data: Data?,
  val ari: String,
  val step: String,
  @Json(name = "submit_url") val submitUrl: String?
) {
  @JsonClass(generateAdapter = true)
  data class Data(
    @Json(name = "error_type") val errorType: String?,
    @Json(name = "error_message") val errorMessage: String?
  )
}
