/*
 * Holds the copy for the available-to-spend flow, with each property bound to a snake_case JSON
 * key and every property nullable, so any key may be missing from the input.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AvailableToSpendFlowCopy(
  @Json(name = "available_to_spend_copy")
  val availableToSpendCopy: AvailableToSpendCopy?,
  @Json(name = "bank_balance_halfsheet")
  val bankBalanceHalfsheet: HalfSheetInfoAffirmark?,
  @Json(name = "pending_transfers")
  val pendingTransfers: PendingTransfersRecentTransactionsCopy?,
  @Json(name = "recent_transactions")
  val recentTransactions: PendingTransfersRecentTransactionsCopy?,
  @Json(name = "available_to_spend_progressive_copy")
  val availableToSpendProgressiveCopy: AvailableToSpendProgressiveCopy?,
  @Json(name = "bank_balance_halfsheet_progressive")
  val bankBalanceHalfsheetProgressive: HalfSheetInfoBankAccount?,
  @Json(name = "limits_version")
  val limitsVersion: String?,
)
