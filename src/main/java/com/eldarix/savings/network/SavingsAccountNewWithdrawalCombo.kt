/*
 * Pairs an account summary with a withdrawal transaction; both are required.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SavingsAccountNewWithdrawalCombo(
  val summary: SavingsAccount,
  val withdrawal: SavingsTransaction,
)
