/*
 * Holds one account balance record in which every property is nullable, so absent or null JSON
 * keys leave it null. @Json maps the snake_case keys, and @JsonClass requests a generated Moshi
 * adapter.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AccountBalance(
  @Json(name = "available_balance")
  val availableBalance: Int?,
  @Json(name = "current_balance")
  val currentBalance: Int?,
  val mask: String?,
  @Json(name = "last_fetched")
  val lastFetched: Date?,
  val logo: String?,
  @Json(name = "linked_account_mask")
  val linkedAccountMask: String?,
  @Json(name = "currency_symbol")
  val currencySymbol: String?,
  @Json(name = "currency_code")
  val currencyCode: String?
)
