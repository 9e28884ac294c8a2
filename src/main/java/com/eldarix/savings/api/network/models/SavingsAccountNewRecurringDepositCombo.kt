package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The account summary together with a newly scheduled recurring deposit.
 */
@JsonClass(generateAdapter = true)
data class SavingsAccountNewRecurringDepositCombo(
    val summary: SavingsAccount,
    @Json(name = "recurring_deposit")
    val recurringDeposit: SavingsRecurringDeposit,
)
