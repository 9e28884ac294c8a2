/*
 * Holds one transaction record decoded from JSON. ActivityTransactionJsonAdapter maps its
 * snake_case keys to these fields; the three id fields are optional and every other field is
 * required.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityTransaction(
  val amount: String,
  @Json(name = "amount_text_color") val amountTextColor: String,
  @Json(name = "crb_memo_id") val crbMemoId: String?,
  @Json(name = "crb_transaction_id") val crbTransactionId: String?,
  @Json(name = "tank_transfer_id") val tankTransferId: String?,
  @Json(name = "created_at") val createdAt: String,
  val title: String,
  val status: String
)
