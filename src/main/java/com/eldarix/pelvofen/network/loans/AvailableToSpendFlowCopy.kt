/*
 * Models the JSON object that carries available-to-spend copy, its bank-balance half-sheets,
 * pending and recent transaction details, progressive-limit copy, a savings amount and a limits
 * version. Each @Json name maps a snake_case key to a property.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses the matching AvailableToSpendFlowCopyJsonAdapter for this class instead of
 * reflection. Every property is nullable, so an absent key yields null rather than an error.
 */
@JsonClass(generateAdapter = true)
data class AvailableToSpendFlowCopy(
    @Json(name = "available_to_spend_copy")
    val availableToSpendCopy: AvailableToSpendCopy?,
    @Json(name = "bank_balance_halfsheet")
    val bankBalanceHalfsheet: HalfSheetInfoAffirmark?,
    @Json(name = "pending_transfers")
    val pendingTransfers: AvailableToSpendCalculationDetails?,
    @Json(name = "recent_transactions")
    val recentTransactions: AvailableToSpendCalculationDetails?,

    @Json(name = "available_to_spend_progressive_copy")
    val availableToSpendProgressiveCopy: AvailableToSpendProgressiveCopy?,
    @Json(name = "bank_balance_halfsheet_progressive")
    val bankBalanceHalfsheetProgressive: HalfSheetInfoBankAccount?,
    @Json(name = "progressive_limit_copy")
    val progressiveLimitCopy: ProgressiveLimitCopy?,
    @Json(name = "taa_savings_amount")
    val taaSavingsAmount: Money?,

    @Json(name = "limits_version")
    val limitsVersion: String?,
)
