package com.eldarix.network.response.rewards

import com.eldarix.copy.kotlin.network.response.AffirmCopy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Welcome Bonus Pop Up response result
 */
@JsonClass(generateAdapter = true)
data class WelcomeBonusPopUpResponse(
  @Json(name = "welcome_bonus_text") val welcomeBonusText: AffirmCopy,
  @Json(name = "cta_button_text") val ctaButtonText: String)
