/*
 * Holds a refund header with the same five fields and JSON keys as RefundTransactionDetails, read
 * from a snake_case JSON object.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class RefundTransactionDetailsHeader(
  val uuid: String,
  @Json(name = "refund_title")
  val refundTitle: String,
  val amount: Int,
  @Json(name = "currency_code")
  val currencyCode: String,
  @Json(name = "refund_date")
  val refundDate: Date
)
