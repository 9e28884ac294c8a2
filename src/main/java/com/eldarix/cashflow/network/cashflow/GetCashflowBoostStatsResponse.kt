/*
 * Defines the top-level body of the cashflow boost stats response, pairing each snake_case JSON
 * key with a camelCase property through @Json. Every property is non-nullable, so
 * GetCashflowBoostStatsResponseJsonAdapter rejects a body that lacks any of the nine keys.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetCashflowBoostStatsResponse(
  @Json(name = "better_boost") public val betterBoost: Boolean,
  @Json(name = "bank_vendor") public val bankVendor: BankVendor,
  @Json(name = "recurring_transfer") public val recurringTransfer: RecurringTransfer,
  @Json(name = "balance_summary") public val balanceSummary: BalanceSummary,
  @Json(name = "direct_deposit") public val directDeposit: DirectDeposit,
  @Json(name = "first_balance_data") public val firstBalanceData: FirstBalanceData,
  @Json(name = "median_balance_data") public val medianBalanceData: MedianBalanceData,
  @Json(name = "account_metadata") public val accountMetadata: AccountMetadata,
  @Json(name = "taa_data") public val taaData: TaaData,
)
