/*
 * Bundles an account summary with the pending deposit transaction; both are required.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepositResponse(
  val summary: AccountSummaryResponse,
  val deposit: PendingTransaction
)
