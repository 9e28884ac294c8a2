/*
 * Pairs two optional AvailableToSpendCalculationDetails values, one from the pending_tranfers_copy
 * key and one from recent_transactions_copy.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingTransfersRecentTransactionsCopy(
    @Json(name = "pending_tranfers_copy")
    val pendingTranfersCopy: AvailableToSpendCalculationDetails?,

    @Json(name = "recent_transactions_copy")
    val recentTransactionsCopy: AvailableToSpendCalculationDetails?,
)
