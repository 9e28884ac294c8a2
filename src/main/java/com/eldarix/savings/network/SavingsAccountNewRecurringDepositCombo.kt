/*
 * Pairs an account summary with a recurring deposit, which is read and written under the JSON key
 * "recurring_deposit".
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SavingsAccountNewRecurringDepositCombo(
  val summary: SavingsAccount,
  @Json(name = "recurring_deposit")
  val recurringDeposit: SavingsRecurringDeposit,
)
