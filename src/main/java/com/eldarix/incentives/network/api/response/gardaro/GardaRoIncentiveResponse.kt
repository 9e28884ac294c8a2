/*
 * Holds one incentive campaign as it is read from JSON, with the wire names mapped by @Json.
 * merchantAri and activatedCopy may be null and every other field is required. The campaign_ari
 * key fills promoId.
 */
package com.eldarix.incentives.network.api.response.gardaro

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
public data class GardaRoIncentiveResponse(
    @Json(name = "merchant_ari") val merchantAri: String?,
    @Json(name = "campaign_ari") val promoId: String,
    @Json(name = "merchant_logo_urls") val merchantLogoUrls: List<String>,
    @Json(name = "amount") val promoAmount: AffirmCopy,
    @Json(name = "end_date") val promoEndDate: AffirmCopy,
    @Json(name = "description") val promoDescription: AffirmCopy,
    @Json(name = "is_activated") val isActivated: Boolean,
    @Json(name = "activated_copy") val activatedCopy: AffirmCopy?,
    val type: IncentiveCampaignType
)
