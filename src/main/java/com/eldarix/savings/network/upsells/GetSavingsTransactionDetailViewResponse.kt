/*
 * Transaction detail payload read by a generated Moshi adapter, with snake_case JSON keys mapped
 * to properties through @Json.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class GetSavingsTransactionDetailViewResponse(
  @Json(name = "transaction_type") val transactionType: String,
  @Json(name = "created_at") val createdAt: Date,
  @Json(name = "crb_transaction_id") val crbTransactionId: String?,
  @Json(name = "crb_memo_id") val crbMemoId: String?,
  @Json(name = "tank_transfer_id") val tankTransferId: String?,
  @Json(name = "savings_default") val savingsDefault: TransactionViewSavingsDefault?,
  @Json(name = "taa_affirm_card") val taaAffirmCard: TransactionViewTAAAffirmCard?,
  @Json(name = "taa_loan") val taaLoan: TransactionViewTAALoan?,
  val generic: TransactionViewSavingsGeneric?,
)
