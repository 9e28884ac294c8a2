/*
 * JSON reply to an account update: a required update_status enum and an optional plaid_token.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAccountResponse(
    @Json(name = "update_status") val updateStatus: UpdateStatus,

    @Json(name = "plaid_token") val plaidToken: String?
) {
  enum class UpdateStatus {
    success, fail
  }
}
