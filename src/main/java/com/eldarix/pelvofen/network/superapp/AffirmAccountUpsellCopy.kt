package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Content model for the account upsell. */
@JsonClass(generateAdapter = true)
data class AffirmAccountUpsellCopy(
    val title: NonNullableAffirmarkCopyItem?,
    val subtitle: NonNullableAffirmarkCopyItem?,
    val details: List<UpsellSection>?,
    @Json(name = "apy_disclosure") val apyDisclosure: NonNullableAffirmarkCopyItem?,
    val disclosure: AffirmarkCopyItem?,
    @Json(name = "disclosure_url") val disclosureUrl: String?,
    val cta: PelvoFenSymeDor?,
    @Json(name = "tracking_event") val trackingEvent: String?,
)
