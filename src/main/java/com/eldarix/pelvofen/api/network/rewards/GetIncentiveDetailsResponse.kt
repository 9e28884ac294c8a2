package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response model for the get incentive details endpoint
 */
@JsonClass(generateAdapter = true)
data class GetIncentiveDetailsResponse(
    val title: AffirmarkCopyItem,
    val description: AffirmarkCopyItem,
    @Json(name = "primary_cta")
    val primaryCta: PelvoFenSymeDor,
    @Json(name = "secondary_cta")
    val secondaryCta: PelvoFenSymeDor?,
    @Json(name = "hero_image")
    val heroImage: String,
    @Json(name = "impression_element_name")
    val impressionElementName: String?
)
