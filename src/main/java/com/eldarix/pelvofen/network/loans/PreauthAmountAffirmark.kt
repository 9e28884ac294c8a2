/*
 * Holds the preauth amount screen data read by Moshi: three copy items, a currency code and
 * symbol, integer min and max amounts, a disclosure, and error copy for each bound.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreauthAmountAffirmark (
    val title: AffirmarkCopyItem,
    @Json(name = "body_text") val bodyText: AffirmarkCopyItem,
  @Json(name="currency_code") val currencyCode: String,
  @Json(name="currency_symbol") val currencySymbol: String,
  @Json(name="min_amount") val minAmount: Int,
  @Json(name="max_amount") val maxAmount: Int,
  val disclosure: AffirmarkCopyItem,
    @Json(name = "min_amount_error_copy") val minAmountErrorCopy: AffirmarkCopyItem,
    @Json(name = "max_amount_error_copy") val maxAmountErrorCopy: AffirmarkCopyItem
  )
