/*
 * Carries slider settings read from JSON: three copy items, a currency code and symbol, and
 * integer minimum, maximum and increment amounts, all non-null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreauthSliderAffirmark(
  val title: AffirmarkCopyItem,
  @Json(name = "body_text") val bodyText: AffirmarkCopyItem,
  @Json(name = "currency_code") val currencyCode: String,
  @Json(name = "currency_symbol") val currencySymbol: String,
  @Json(name = "min_amount") val minAmount: Int,
  @Json(name = "max_amount") val maxAmount: Int,
  @Json(name = "increment_amount") val incrementAmount: Int,
  val disclosure: AffirmarkCopyItem,
)
