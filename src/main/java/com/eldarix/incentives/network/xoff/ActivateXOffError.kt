/*
 * Error payload with a required message and an optional code drawn from the three Code values.
 */
package com.eldarix.incentives.network.xoff

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateXOffError(
    val message: String,
    val code: Code?,
) {
  enum class Code {
    PROMOTION_UNAVAILABLE,
    AWARD_ALREADY_REDEEMED,
    ACTIVATION_FAILED,
  }
}
