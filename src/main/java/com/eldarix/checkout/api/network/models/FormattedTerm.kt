/*
 * Holds two required strings, a due date and an amount, read from snake_case JSON keys.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FormattedTerm(
  @Json(name = "due_date_formatted")
  val dueDateFormatted: String,
  @Json(name = "formatted_amount")
  val formattedAmount: String
)
