/*
 * JSON body for an account update: a required plaid_status enum plus an optional public token and
 * account id.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAccountRequest(
    @Json(name = "plaid_status") val plaidStatus: PlaidStatus,
    @Json(name = "plaid_public_token") val plaidPublicToken: String?,
    @Json(name = "plaid_account_id") val plaidAccountId: String?
) {
  enum class PlaidStatus {
    complete, fail
  }
}
