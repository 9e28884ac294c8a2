package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonClass

/**
 * The account summary together with a newly made deposit.
 */
@JsonClass(generateAdapter = true)
data class SavingsAccountNewDepositCombo(
    val summary: SavingsAccount,
    val deposit: SavingsTransaction,
)
