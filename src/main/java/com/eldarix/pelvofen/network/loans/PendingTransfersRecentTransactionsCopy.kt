/*
 * Pairs two optional AvailableToSpendCalculationDetails values, read from the
 * pending_tranfers_copy and recent_transactions_copy JSON keys.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingTransfersRecentTransactionsCopy(
    @Json(name = "pending_tranfers_copy") val pendingTranfersCopy: AvailableToSpendCalculationDetails?,
    @Json(name = "recent_transactions_copy") val recentTransactionsCopy: AvailableToSpendCalculationDetails?,
)
