/*
 * Pairs a display label with an amount in cents, read from value_in_cents in JSON.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecWebResponseQuickAmountOption(
  val display: String,
  @Json(name = "value_in_cents")
  val valueInCents: Int
)
