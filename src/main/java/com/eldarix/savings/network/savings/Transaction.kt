/*
 * Holds one savings transaction decoded by Moshi from snake_case JSON keys. It has the same fields
 * as TransactionBase plus a nullable posted_at date, so JSON without posted_at still decodes.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Decoding posted_at and created_at needs a Date adapter registered on the Moshi instance, because
 * Moshi has no built-in Date support.
 */
@JsonClass(generateAdapter = true)
data class Transaction(
  @Json(name = "posted_at") val postedAt: Date?,
  val id: String,
  val type: String,
  val status: String,
  @Json(name = "created_at") val createdAt: Date,
  val amount: Int,
  @Json(name = "external_description") val externalDescription: String,
  @Json(name = "instrument_title") val instrumentTitle: String,
  @Json(name = "rail_id") val railId: String?,
  val dispute: TransactionDispute?,
  val title: String,
  val cashback: Cashback?,
  @Json(name = "crb_transaction_id") val crbTransactionId: String?,
  @Json(name = "crb_memo_id") val crbMemoId: String?,
  @Json(name = "tank_transfer_id") val tankTransferId: String?
)
