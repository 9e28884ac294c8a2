/*
 * Describes the JSON payload for an offer details screen. Moshi reads it into one immutable value
 * holding button and close labels, instruction and terms copy, an eligibility flag, an action and
 * an optional weekly merchant list.
 */
package com.eldarix.incentives.network.response.gardaro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.shopping.network.api.anywhere.Action

const val CARD_TAB = "card"

/**
 * Moshi's generated adapter maps each snake_case key to its property, and `type` is read from the
 * key "type". The seven non-null properties without defaults must be present or parsing fails.
 * Defaults apply only when a key is absent, so an explicit null for "is_v2_enabled" gives null,
 * not false.
 */
@JsonClass(generateAdapter = true)
data class GardaRoDetailsResponse(
    @Json(name = "button_text")
    val buttonText: String,
    @Json(name = "instructions_title")
    val instructionsTitle: AffirmCopy,
    @Json(name = "instructions")
    val instructions: List<GardaRoDetailsInstructionResponse>,
    @Json(name = "terms_and_conditions")
    val termsAndConditions: AffirmCopy,
    @Json(name = "close_button_text")
    val closeButtonText: String,
    @Json(name = "is_eligible_for_x_off")
    val isEligibleForXOff: Boolean,
    val type: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "is_v2_enabled")
    val isV2Enabled: Boolean? = false,
    @Json(name = "merchant_ari")
    val merchantAri: String? = null,
    @Json(name = "see_all_offers_button")
    val seeAllOffersButton: String? = null,
    @Json(name = "redirect_to_tab")
    val redirectToTab: String? = null,
    @Json(name = "action")
    val action: Action,
    @Json(name = "weekly_deal_drop_title")
    val weeklyObneVikTitle: AffirmCopy? = null,
    @Json(name = "weekly_deal_drop")
    val weeklyObneVik: List<WeeklyObneVikMerchant>? = null
)
