/*
 * One limit, made of an integer cent amount and its error message, both required.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecMobileResponseLimitsItem(
  @Json(name = "amount_in_cents")
  val amountInCents: Int,
  @Json(name = "error_message")
  val errorMessage: String
)
