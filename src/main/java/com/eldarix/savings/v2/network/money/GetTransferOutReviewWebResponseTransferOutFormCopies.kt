/*
 * Models the copy texts of the transfer-out review form, mapping the snake_case key
 * balance_subtitle onto balanceSubtitle.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTransferOutReviewWebResponseTransferOutFormCopies(
  val title: String,
  @Json(name = "balance_subtitle") val balanceSubtitle: CopyItem,
  val rows: GetTransferOutReviewWebResponseTransferOutFormCopiesRows,
  val disclosure: CopyItem,
  val cta1: String,
  val cta2: String
)
