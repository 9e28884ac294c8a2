/*
 * Error body for refund matches; both fields are nullable, so the shown adapter accepts a response
 * lacking either key.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundMatchesErrorResponse(
  @Json(name = "error_reason")
  val errorReason: ErrorReason?,
  val copy: RefundMatchesErrorCopy?,
) {
  enum class ErrorReason {
    past_match_period,
    refund_not_found,
    unknown_error,
  }
}
