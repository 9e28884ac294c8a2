/*
 * Holds an account summary with one withdrawal transaction; neither may be null.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsAccountNewWithdrawalCombo(
    val summary: SavingsAccount,
    val withdrawal: SavingsTransaction
)
