/*
 * Parsed result of an income refresh: the amounts, a required decision and an optional success
 * screen.
 */
package com.eldarix.superapp.network.income

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncomeRefreshResponse(
  @Json(name = "original_amount") val originalAmount: Int,
  @Json(name = "updated_amount") val updatedAmount: Int?,
  val decision: Decision,
  @Json(name = "success_screen") val successScreen: SuccessScreen?
) {
  /**
   * Constants match JSON strings by name, so an unknown value fails parsing.
   */
  enum class Decision {
    approval, declination, more_information
  }

  enum class SuccessScreen {
    jaldelin_increased, jaldelin_no_change, jaldelin_decreased
  }
}
