/*
 * Models the transaction detail view payload as an immutable value with three required fields
 * (type, a status object and a creation date) and seven optional ones, converted to and from JSON
 * by the adapter in this package.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.savings.network.upsells.TransactionViewSavingsDefault
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
public data class GetSavingsTransactionDetailViewResponse(
  @Json(name = "transaction_type") public val transactionType: String,
  @Json(name = "transaction_status") public val transactionStatus:
      GetSavingsTransactionDetailViewTransactionStatus,
  @Json(name = "created_at") public val createdAt: Date,
  @Json(name = "crb_transaction_id") public val crbTransactionId: String?,
  @Json(name = "crb_memo_id") public val crbMemoId: String?,
  @Json(name = "tank_transfer_id") public val tankTransferId: String?,
  @Json(name = "savings_default") public val savingsDefault: TransactionViewSavingsDefault?,
  @Json(name = "taa_affirm_card") public val taaAffirmCard: TransactionViewTAAAffirmCard?,
  @Json(name = "taa_loan") public val taaLoan: TransactionViewTAALoan?,
  public val generic: TransactionViewSavingsGeneric?,
)
