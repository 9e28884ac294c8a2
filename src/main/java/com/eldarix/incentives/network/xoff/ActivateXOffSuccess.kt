/*
 * Activation response with a required state and an optional campaign ID, both mapped to snake_case
 * keys.
 */
package com.eldarix.incentives.network.xoff

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateXOffSuccess(
    @Json(name = "activation_state")
    val activationState: ActivationState,
    @Json(name = "campaign_id")
    val campaignId: String?,
) {
  /**
   * Lowercase constant names let Moshi's enum adapter match lowercase JSON values.
   */
  enum class ActivationState {
    unactivated,
    activated,
    applied,
    preassigned,
  }
}
