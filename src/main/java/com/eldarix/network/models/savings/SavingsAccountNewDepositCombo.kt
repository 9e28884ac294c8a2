package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass

/**
 * Pairs a [SavingsAccount] summary with a [SavingsTransaction] deposit.
 */
@JsonClass(generateAdapter = true) data class SavingsAccountNewDepositCombo(
  val summary: SavingsAccount,
  val deposit: SavingsTransaction
)
