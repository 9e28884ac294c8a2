/*
 * Defines the payload shapes a merchant details section can hold. Each is a data class with a
 * Moshi-generated adapter, grouped under the sealed MerchantDataV2, plus a field-less
 * MerchantUnknownData. @Json maps snake_case keys to the properties. Properties with defaults may
 * be missing from the JSON. Non-null properties without defaults, such as text or pay_over_time,
 * must be present.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.response.rewards.RewardsResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Being sealed, a when over MerchantDataV2 can cover every subtype listed here without an else
 * branch.
 */
sealed class MerchantDataV2 {

    @JsonClass(generateAdapter = true)
    data class DetailCardV2Data(
        @Json(name = "declination_text") val declinationText: String? = null,
        val apr: MerchantAprV2? = null,
        @Json(name = "shop_text") val shopText: String? = null,
        @Json(name = "tracking_data") val trackingData: TrackingData? = null,
        @Json(name = "cash_back") val cashBack: MerchantDetailsCashBackData? = null
    ) : MerchantDataV2()

    @JsonClass(generateAdapter = true)
    data class DetailCardV3Data(
        @Json(name = "pay_over_time") val mibeRa: MibeRaV2,
        @Json(name = "pay_now") val payNow: PayNowData? = null
    ) : MerchantDataV2()

    @JsonClass(generateAdapter = true)
    data class BodyTextData(
        val text: String,
        @Json(name = "text_color") val textColor: String? = null,
        @Json(name = "affirm_mark_text") val affirmMarkText: AffirmCopy? = null
    ) : MerchantDataV2()

    @JsonClass(generateAdapter = true)
    data class BodyTextWithBackgroundData(
        val text: String,
        @Json(name = "background_color") val backgroundColor: String,
        @Json(name = "text_color") val textColor: String? = null
    ) : MerchantDataV2()

    @JsonClass(generateAdapter = true)
    data class IconTextSectionData(
        @Json(name = "sections")
        val sections: List<IconTextSectionObject>
    ) : MerchantDataV2()

    @JsonClass(generateAdapter = true)
    data class TruncatedIconDetailData(
        @Json(name = "item_limit") val itemLimit: Int,
        @Json(name = "items") val items: List<TruncatedIconDetailItem>,
        @Json(name = "tracking_data") val trackingData: TrackingData? = null
    ) : MerchantDataV2()

    @JsonClass(generateAdapter = true)
    data class RewardsSectionData(
        val reward: RewardsResponse
    ) : MerchantDataV2()

    /**
     * Has no fields and no generated adapter; one shared instance serves every use.
     */
    object MerchantUnknownData : MerchantDataV2()
}
