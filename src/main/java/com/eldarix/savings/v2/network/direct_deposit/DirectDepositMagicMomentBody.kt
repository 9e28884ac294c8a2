/*
 * Describes a direct deposit event as seven optional fields, each mapped to a snake_case JSON key
 * except detail, which keeps its property name.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectDepositMagicMomentBody(
  @Json(name = "effective_date")
  val effectiveDate: String?,
  @Json(name = "title")
  val title: String?,
  @Json(name = "currency_code")
  val currencyCode: String?,
  @Json(name = "currency_symbol")
  val currencySymbol: CurrencySymbol?,
  @Json(name = "amount_in_cents")
  val amountInCents: Int?,
  @Json(name = "date_info")
  val dateInfo: String?,
  val detail: String?
)
