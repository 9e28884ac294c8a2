/*
 * Pairs an account summary with a recurring deposit, which is read from the JSON key
 * recurring_deposit.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SavingsAccountNewRecurringDepositCombo(
    val summary: SavingsAccount,
    @Json(name = "recurring_deposit") val recurringDeposit: SavingsRecurringDeposit
)
