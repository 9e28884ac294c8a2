/*
 * Models one savings-activity entry parsed from JSON, mapping snake_case keys to camelCase
 * properties through @Json; only the three id fields are nullable, and every other field,
 * including the nested amount, is required.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileActivityTransaction(
  val amount: MobileActivityTransactionAmount,
  @Json(name = "crb_memo_id") val crbMemoId: String?,
  @Json(name = "crb_transaction_id") val crbTransactionId: String?,
  @Json(name = "tank_transfer_id") val tankTransferId: String?,
  @Json(name = "created_at") val createdAt: String,
  val title: String,
  val status: String,
  @Json(name = "transaction_type") val transactionType: String,
  @Json(name = "simplified_transaction_type") val simplifiedTransactionType: SimplifiedTransactionType,
) {
  /**
   * Values match CREDIT or DEBIT by name, so any other JSON string fails when the enum is read.
   */
  enum class SimplifiedTransactionType { CREDIT, DEBIT }
}
