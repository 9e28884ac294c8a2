/*
 * Models a refund-match error as a reason plus copy.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchRefundErrorResponse(
  @Json(name = "error_reason")
  val errorReason: ErrorReason,

  val copy: MatchRefundErrorCopy
) {
  /**
   * Constant names are matched as strings, so any other error_reason fails decoding.
   */
  enum class ErrorReason {
    unknown_error
  }
}
