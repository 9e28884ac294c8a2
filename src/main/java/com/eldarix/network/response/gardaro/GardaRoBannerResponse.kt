/*
 * Models banner entries as a sealed hierarchy whose variants share type, imageUrl and merchantAri.
 * Each variant has its own generated Moshi adapter. The companion pairs the two known variants
 * with the wire strings from GardaRoBannerType, under the key named by DATA_DISCRIMINATOR.
 */
package com.eldarix.network.response.gardaro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class GardaRoBannerResponse {
    abstract val type: String
    abstract val imageUrl: String
    /**
     * Nullable with a default of null in every variant, so an absent merchant_ari key still
     * parses.
     */
    abstract val merchantAri: String?

    @JsonClass(generateAdapter = true)
    data class PriorToActivation(
        override val type: String,
        @Json(name = "image_url")
        override val imageUrl: String,
        @Json(name = "promo_campaign_id")
        val promoCampaignId: String,
        @Json(name = "merchant_ari")
        override val merchantAri: String? = null
    ) : GardaRoBannerResponse()

    /**
     * Unlike PriorToActivation, this variant carries no promoCampaignId.
     */
    @JsonClass(generateAdapter = true)
    data class PostActivation(
        override val type: String,
        @Json(name = "image_url")
        override val imageUrl: String,
        @Json(name = "merchant_ari")
        override val merchantAri: String? = null
    ) : GardaRoBannerResponse()

    /**
     * Has the same fields as PostActivation.
     */
    @JsonClass(generateAdapter = true)
    data class GardaRoBannerUnknown(
        override val type: String,
        @Json(name = "image_url")
        override val imageUrl: String,
        @Json(name = "merchant_ari")
        override val merchantAri: String? = null
    ) : GardaRoBannerResponse()

    /**
     * Each value holds the string expected in the type field, for example post-activation.
     */
    enum class GardaRoBannerType(val value: String) {
        PRIOR_TO_ACTIVATION("prior-to-activation"),
        POST_ACTIVATION("post-activation")
    }

    companion object {
        const val DATA_DISCRIMINATOR = "type"
        /**
         * GardaRoBannerUnknown has no entry in this map.
         */
        val TYPES = mapOf(
            PriorToActivation::class.java to GardaRoBannerType.PRIOR_TO_ACTIVATION.value,
            PostActivation::class.java to GardaRoBannerType.POST_ACTIVATION.value
        )
    }
}
