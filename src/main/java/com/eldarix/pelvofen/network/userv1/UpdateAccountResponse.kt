/*
 * Response to an account update. It has a required update_status, an optional plaid_token and an
 * optional failure_reason, and each enum's constant names match the JSON strings.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAccountResponse(
  @Json(name = "update_status")
  val updateStatus: UpdateStatus,
  @Json(name = "plaid_token")
  val plaidToken: String?,
  @Json(name = "failure_reason")
  val failureReason: FailureReason?,
) {
  enum class UpdateStatus {
    success,
    fail,
  }

  enum class FailureReason {
    plaid_match,
    plaid_token,
  }
}
