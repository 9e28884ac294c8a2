/*
 * Records one cashback purchase: the merchant, an optional logo URL, the purchase date and the
 * amount in cents, each under a snake_case JSON key.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Cashback(
  @Json(name = "merchant_name")
  val merchantName: String,
  @Json(name = "merchant_logo_url")
  val merchantLogoUrl: String?,
  @Json(name = "purchase_date")
  val purchaseDate: Date,
  @Json(name = "purchase_amount_in_cents")
  val purchaseAmountInCents: Int
)
