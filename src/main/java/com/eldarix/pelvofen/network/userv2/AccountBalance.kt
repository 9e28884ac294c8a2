/*
 * Holds optional balances and debit limit as integers, plus mask and logo strings and a
 * last_fetched Date. Moshi has no built-in Date adapter, so one must be registered to parse it.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AccountBalance(
  @Json(name = "available_balance") val availableBalance: Int?,
  @Json(name = "current_balance") val currentBalance: Int?,
  val mask: String?,
  @Json(name = "last_fetched") val lastFetched: Date?,
  val logo: String?,
  @Json(name = "debit_limit") val debitLimit: Int?
)
