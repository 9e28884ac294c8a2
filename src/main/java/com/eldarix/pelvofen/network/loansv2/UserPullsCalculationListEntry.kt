/*
 * Holds one entry's title, amount, currency symbol and currency code; each is optional and null
 * when absent.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserPullsCalculationListEntry(
  val title: AffirmarkCopyItem?,
  val amount: Int?,
  @Json(name = "currency_symbol") val currencySymbol: String?,
  @Json(name = "currency_code") val currencyCode: String?,
)
