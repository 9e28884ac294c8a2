/*
 * Holds the shared copy object read from JSON with Moshi: three required fields and five nullable
 * strings that default to null when the JSON omits them.
 */
package com.eldarix.rewards.network.api.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parameter order here must match the constructor parameter types that SharedCopyJsonAdapter looks
 * up reflectively.
 */
@JsonClass(generateAdapter = true)
data class SharedCopy(
    @Json(name = "apply_label") val applyLabel: AffirmCopy,
    @Json(name = "deselect_label") val deselectLabel: AffirmCopy,

    @Json(name = "confirmation_screen") val confirmationScreenSharedCopy: ConfirmationScreenSharedCopy,

    @Json(name = "remaining_time") val remainingTime: String? = null,
    @Json(name = "merchant_logo_url") val merchantLogoUrl: String? = null,
    @Json(name = "merchant_name") val merchantName: String? = null,

    @Json(name = "earnings_boost_factor_copy") val earningsBoostFactorCopy: String? = null,

    @Json(name = "earnings_boost_expiration_copy") val earningsBoostExpirationCopy: String? = null,
)
