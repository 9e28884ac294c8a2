/*
 * Holds one referral banner; Moshi reads it through ReferralBannerDataJsonAdapter, with JSON key
 * subtext_color filling subtextColorHex.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralBannerData(
    val type: String,
    val text: String,
    val subtext: String,
    @Json(name = "subtext_color") val subtextColorHex: String,
    val action: ReferralAction
)
