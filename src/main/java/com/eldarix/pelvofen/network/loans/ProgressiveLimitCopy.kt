/*
 * Holds the display copy and amounts for a pay-now limit progress view, read from snake_case JSON
 * keys. Only title is required; every other property may be absent or null.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressiveLimitCopy(
    val title: AffirmarkCopyItem,
    @Json(name = "top_text") val topText: AffirmarkCopyItem?,
    @Json(name = "next_tier_limit_cap") val nextTierLimitCap: Money?,
    @Json(name = "max_limit_reached") val maxLimitReached: Boolean?,
    @Json(name = "total_payments_amount") val totalPaymentsAmount: Money?,
    @Json(name = "completed_payments_amount") val completedPaymentsAmount: Money?,
    @Json(name = "completed_payments_title") val completedPaymentsTitle: AffirmarkCopyItem?,
    @Json(name = "recent_transactions_amount") val recentTransactionsAmount: Money?,
    @Json(name = "recent_transactions_title") val recentTransactionsTitle: AffirmarkCopyItem?,
    @Json(name = "pending_transfers_amount") val pendingTransfersAmount: Money?,
    @Json(name = "pending_transfers_title") val pendingTransfersTitle: AffirmarkCopyItem?,
    @Json(name = "bottom_text") val bottomText: AffirmarkCopyItem?,
    @Json(name = "paynow_limit_progress_state") val paynowLimitProgressState: PaynowLimitProgressState?,
    val currency: String?
) {

  /**
   * The constant names match the JSON strings exactly. Moshi's standard enum adapter would reject
   * any other string with an error rather than mapping it to null.
   */
  enum class PaynowLimitProgressState {
    paynow_limit_empty,
    paynow_limit_recent_txns_only,
    paynow_limit_pending_transfers_only,
    paynow_limit_completed_pmts_only,
    paynow_limit_mixed_components,
    paynow_limit_new_limit_on_the_way_pending_transfer
  }
}
