/*
 * Request body that carries a required plaid_status, plus an optional public token and an optional
 * account id.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAccountRequest(
  @Json(name = "plaid_status")
  val plaidStatus: PlaidStatus,
  @Json(name = "plaid_public_token")
  val plaidPublicToken: String?,
  @Json(name = "plaid_account_id")
  val plaidAccountId: String?,
) {
  /**
   * Constant names are lowercase so they match the JSON strings.
   */
  enum class PlaidStatus {
    complete,
    fail,
  }
}
