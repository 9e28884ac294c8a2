/*
 * Groups a title, four CalculationListEntry line items and a disclaimer. @Json maps each
 * snake_case key to its property, and every field is nullable, so a missing key yields null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AvailableToSpendCopy(
    val title: AffirmarkCopyItem?,
    @Json(name = "debit_limit_line_item")
    val debitLimitLineItem: CalculationListEntry?,
    @Json(name = "recent_transactions_line_item")
    val recentTransactionsLineItem: CalculationListEntry?,
    @Json(name = "pending_transfers_line_item")
    val pendingTransfersLineItem: CalculationListEntry?,
    @Json(name = "available_to_spend_line_item")
    val availableToSpendLineItem: CalculationListEntry?,
    val disclaimer: TextWithCta?,
)
