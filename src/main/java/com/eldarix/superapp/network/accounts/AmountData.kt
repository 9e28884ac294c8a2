package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonClass

/**
 * Data model containing an amount and its description.
 *
 * @property amount The amount
 * @property description Description of the value in the amount field
 */
@JsonClass(generateAdapter = true)
data class AmountData(
  val amount: String?,
  val description: String?
)
