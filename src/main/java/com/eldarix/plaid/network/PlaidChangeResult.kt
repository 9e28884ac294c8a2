/*
 * Result of an account change: status is required, while the public token and account id may be
 * null.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidChangeResult(
  @Json(name = "plaid_status")
  val status: PlaidStatus,
  @Json(name = "plaid_public_token")
  val token: String?,
  @Json(name = "plaid_account_id")
  val accountId: String?
)
