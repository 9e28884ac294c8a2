/*
 * Holds one JSON object that Moshi maps from snake_case keys. It has five non-null
 * AffirmarkCopyItem texts, a currency code and symbol, and whole-number minimum and maximum
 * amounts, each amount paired with its own error copy.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreauthAmountAffirmark(
  val title: AffirmarkCopyItem,
  @Json(name = "body_text") val bodyText: AffirmarkCopyItem,
  @Json(name = "currency_code") val currencyCode: String,
  @Json(name = "currency_symbol") val currencySymbol: String,
  @Json(name = "min_amount") val minAmount: Int,
  @Json(name = "max_amount") val maxAmount: Int,
  val disclosure: AffirmarkCopyItem,
  @Json(name = "min_amount_error_copy") val minAmountErrorCopy: AffirmarkCopyItem,
  @Json(name = "max_amount_error_copy") val maxAmountErrorCopy: AffirmarkCopyItem
)
