/*
 * Holds an account summary together with a withdrawal transaction, both required.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsAccountNewWithdrawalCombo(
    val summary: SavingsAccount,
    val withdrawal: SavingsTransaction
)
