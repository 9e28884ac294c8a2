/*
 * Holds an amount, a currency code and symbol, a title and a popup, all nullable, so any JSON key
 * may be absent or null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HomePageRecentPurchasesCopy(
  val amount: Int?,
  @Json(name = "currency_code") val currencyCode: String?,
  @Json(name = "currency_symbol") val currencySymbol: String?,
  val title: AffirmarkCopyItem?,
  val popup: HalfSheetInfoAffirmark?,
)
