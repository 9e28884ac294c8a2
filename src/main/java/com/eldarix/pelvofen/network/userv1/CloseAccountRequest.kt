/*
 * Request body for closing an account, with one required reason sent under closure_reason as one
 * of five enum values.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloseAccountRequest(
  @Json(name = "closure_reason")
  val closureReason: ClosureReason,
) {
  enum class ClosureReason {
    MISUNDERSTOOD_PELVOFEN,
    DONT_NEED_ACCOUNT,
    ACCIDENTAL_ACCOUNT_CREATION,
    TECHNICAL_ISSUES,
    SOMETHING_ELSE,
  }
}
