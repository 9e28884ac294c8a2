/*
 * Models banner payloads decoded with Moshi as one sealed type with three data variants, which
 * share image, campaign, merchant and type fields. The companion holds the discriminator key and
 * the TYPES map from class to tag value, with each tag taken from GardaRoBannerType, so a variant
 * and its tag string are linked in one place.
 */
package com.eldarix.incentives.network.api.response.gardaro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sealed class of banner responses, told apart by the [DATA_DISCRIMINATOR] field:
 * 1. PriorToActivation
 * 2. PostActivation
 */
sealed class GardaRoBannerResponse {
    abstract val imageUrl: String
    /**
     * Nullable at this level because only PriorToActivation narrows it to a non-null String, so
     * code holding the base type must handle null.
     */
    abstract val promoCampaignId: String?
    abstract val merchantAri: String?
    abstract val type: String

    /**
     * Generated Moshi adapter; a payload without promo_campaign_id cannot become this variant,
     * because that field is non-null and has no default.
     */
    @JsonClass(generateAdapter = true)
    data class PriorToActivation(
        override val type: String,
        @Json(name = "image_url") override val imageUrl: String,
        @Json(name = "promo_campaign_id") override val promoCampaignId: String,
        @Json(name = "merchant_ari") override val merchantAri: String? = null,
    ) : GardaRoBannerResponse()

    @JsonClass(generateAdapter = true)
    data class PostActivation(
        override val type: String,
        @Json(name = "image_url") override val imageUrl: String,
        @Json(name = "promo_campaign_id") override val promoCampaignId: String?,
        @Json(name = "merchant_ari") override val merchantAri: String? = null,
    ) : GardaRoBannerResponse()

    /**
     * Fallback variant: every field except type and image_url defaults to null, so a sparse
     * payload still fits.
     */
    @JsonClass(generateAdapter = true)
    data class GardaRoBannerUnknown(
        override val type: String,
        @Json(name = "image_url") override val imageUrl: String,
        @Json(name = "promo_campaign_id") override val promoCampaignId: String? = null,
        @Json(name = "merchant_ari") override val merchantAri: String? = null,
    ) : GardaRoBannerResponse()

    enum class GardaRoBannerType(val value: String) {
        PRIOR_TO_ACTIVATION("prior-to-activation"),
        POST_ACTIVATION("post-activation")
    }

    companion object {
        const val DATA_DISCRIMINATOR = "type"

        /**
         * Maps each subclass to its "type" value; GardaRoBannerUnknown has no entry here.
         */
        val TYPES = mapOf(
            PriorToActivation::class.java to GardaRoBannerType.PRIOR_TO_ACTIVATION.value,
            PostActivation::class.java to GardaRoBannerType.POST_ACTIVATION.value
        )
    }
}
