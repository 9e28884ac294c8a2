/*
 * Holds the welcome bonus pop-up content, read by Moshi from snake_case JSON keys; both fields are
 * required and non-null.
 */
package com.eldarix.rewards.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeBonusPopUpResponse(
    @Json(name = "welcome_bonus_text")
    val welcomeBonusText: AffirmCopy,
    @Json(name = "cta_button_text")
    val ctaButtonText: String
)
