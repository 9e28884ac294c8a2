/*
 * Pairs an error_reason value, limited to the single ErrorReason constant unknown_error, with the
 * MatchRefundErrorCopy under copy.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MatchRefundErrorResponse(
  @Json(name = "error_reason") val errorReason: ErrorReason,
  val copy: MatchRefundErrorCopy
) {
  internal enum class ErrorReason {
    unknown_error
  }
}
