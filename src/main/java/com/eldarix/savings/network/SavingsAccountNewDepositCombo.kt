/*
 * Pairs a SavingsAccount summary with one SavingsTransaction deposit for Moshi serialization.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsAccountNewDepositCombo(
    val summary: SavingsAccount,
    val deposit: SavingsTransaction
)
