package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The deposit prompt shown after onboarding: a header image, a title and description, and the
 * deposit and skip actions. Every key is required.
 */
@JsonClass(generateAdapter = true)
data class GetDepositSplashMobileResponse(
        @Json(name = "header_image_url") val headerImageUrl: String,
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String,
        @Json(name = "deposit_cta") val depositCta: SymeDorCTA,
        @Json(name = "skip_deposit_cta") val skipDepositCta: SymeDorCTA
)
