/*
 * Holds a required plaid_token string plus an optional vendor and an optional integer
 * backing_account_id.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiateAccountRelinkingResponse(
  @Json(name = "plaid_token")
  val plaidToken: String,
  val vendor: BankVendorName?,
  @Json(name = "backing_account_id")
  val backingAccountId: Int?,
)
