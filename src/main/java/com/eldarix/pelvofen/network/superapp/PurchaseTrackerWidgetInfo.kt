package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * represents purchase tracker widget info
 */
@JsonClass(generateAdapter = true)
data class PurchaseTrackerWidgetInfo(
  val title: NonNullableAffirmarkCopyItem?,
  @Json(name = "progress_cta")
    val progressCta: AffirmarkCopyItem?,
  @Json(name = "no_progress_cta")
    val noProgressCta: AffirmarkCopyItem?,
  @Json(name = "num_transactions")
    val numTransactions: Int?,
  @Json(name = "progress_string")
    val progressString: AffirmarkCopyItem?,
  @Json(name = "eligible_txn_count")
    val eligibleTxnCount: Int?,
)
