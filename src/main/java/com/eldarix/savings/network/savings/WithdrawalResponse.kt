/*
 * Pairs an account summary with the pending withdrawal; @JsonClass marks it for Moshi's generated
 * adapter.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawalResponse(
    val summary: AccountSummaryResponse,
    val withdrawal: PendingTransaction,
)
