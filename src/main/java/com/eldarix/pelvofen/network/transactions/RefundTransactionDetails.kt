/*
 * Holds one refund read from a JSON object: its uuid, title, integer amount, currency code and
 * date, with snake_case keys mapped to properties.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class RefundTransactionDetails(
  val uuid: String,
  @Json(name = "refund_title")
  val refundTitle: String,
  val amount: Int,
  @Json(name = "currency_code")
  val currencyCode: String,
  @Json(name = "refund_date")
  val refundDate: Date
)
