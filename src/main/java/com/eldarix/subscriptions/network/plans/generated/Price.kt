/*
 * Holds an integer price_in_smallest_unit amount and a currency string, both required.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(@Json(name = "price_in_smallest_unit") val priceInSmallestUnit: Int,
  val currency: String)
