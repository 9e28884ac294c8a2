package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Both keys must be present and non-null for parsing to succeed.
 */
@JsonClass(generateAdapter = true)
data class FormattedTerm(
  @b_2(name = "due_date_formatted")
  val dueDateFormatted: String,
  @b_2(name = "formatted_amount")
  val formattedAmount: String
)
