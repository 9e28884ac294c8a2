/*
 * Response carrying an optional experiment variant, one of three named constants.
 */
package com.eldarix.superapp.network.card

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZtsCardTabUxEligibilityResponse(
  val variant: Variant?,
) {
  enum class Variant {
    control,
    treatment_1,
    treatment_2,
  }
}
