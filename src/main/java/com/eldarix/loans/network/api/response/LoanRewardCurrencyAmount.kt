/*
 * Holds a reward amount as two required strings: a title and a value.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanRewardCurrencyAmount(
  val title: String,
  @Json(name = "value")
  val value: String
)
