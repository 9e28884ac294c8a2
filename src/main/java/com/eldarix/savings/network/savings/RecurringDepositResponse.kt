/*
 * Holds an account summary and a recurring deposit, the latter read from the key
 * recurring_deposit.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecurringDepositResponse(
  val summary: AccountSummaryResponse,
  @Json(name = "recurring_deposit") val recurringDeposit: RecurringDeposit,
)
