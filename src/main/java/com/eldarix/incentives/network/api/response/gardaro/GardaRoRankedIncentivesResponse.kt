/*
 * Models the ranked incentives payloads as one sealed family of Moshi-decoded classes, one subtype
 * per screen that shows them, with snake_case JSON keys mapped through @Json names. Every subtype
 * carries a source, a title and an optional eligible incentive list. The merchant detail and
 * view-all variants add ineligible lists and optional section copy, while the others add subtitles
 * and button labels. The companion's discriminator key and type pairs link each source string to
 * the subtype that decodes it.
 */
package com.eldarix.incentives.network.api.response.gardaro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy

sealed class GardaRoRankedIncentivesResponse {
    /**
     * Holds the discriminator value; per TYPES, for example, "shop" selects
     * RankedIncentiveHomeShopDeeplink.
     */
    abstract val source: String
    /**
     * Nullable, so a payload without eligible_incentives still decodes; callers must treat null
     * apart from an empty list.
     */
    abstract val eligibleIncentives: List<GardaRoIncentiveResponse>?
    abstract val title: AffirmCopy

    /**
     * Has the same fields as RankedIncentiveInAppBrowserViewAll; only the source value, "mdp"
     * versus "iab_view_all", tells the two apart.
     */
    @JsonClass(generateAdapter = true)
    data class RankedIncentiveMerchantDetailPage(
        override val source: String,
        override val title: AffirmCopy,
        @Json(name = "okay_button")
        val okayButton: String,
        @Json(name = "eligible_incentives")
        override val eligibleIncentives: List<GardaRoIncentiveResponse>?,
        @Json(name = "ineligible_incentives")
        val ineligibleIncentives: List<GardaRoIncentiveResponse>?,
        @Json(name = "eligible_title")
        val eligibleTitle: AffirmCopy?,
        @Json(name = "ineligible_title")
        val ineligibleTitle: AffirmCopy?,
        @Json(name = "eligible_description")
        val eligibleDescription: AffirmCopy?,
        @Json(name = "ineligible_description")
        val ineligibleDescription: AffirmCopy?
    ) : GardaRoRankedIncentivesResponse()

    /**
     * Carries no ineligible section, and its button label comes from close_button rather than
     * okay_button; a missing non-null field such as subtitle makes the generated adapter fail the
     * whole decode.
     */
    @JsonClass(generateAdapter = true)
    data class RankedIncentiveInAppBrowser(
        override val source: String,
        override val title: AffirmCopy,
        val subtitle: AffirmCopy,
        @Json(name = "eligible_incentives")
        override val eligibleIncentives: List<GardaRoIncentiveResponse>?,
        @Json(name = "close_button")
        val closeButton: String,
    ) : GardaRoRankedIncentivesResponse()

    @JsonClass(generateAdapter = true)
    data class RankedIncentiveInAppBrowserViewAll(
        override val source: String,
        override val title: AffirmCopy,
        @Json(name = "okay_button")
        val okayButton: String,
        @Json(name = "eligible_incentives")
        override val eligibleIncentives: List<GardaRoIncentiveResponse>?,
        @Json(name = "ineligible_incentives")
        val ineligibleIncentives: List<GardaRoIncentiveResponse>?,
        @Json(name = "eligible_title")
        val eligibleTitle: AffirmCopy?,
        @Json(name = "ineligible_title")
        val ineligibleTitle: AffirmCopy?,
        @Json(name = "eligible_description")
        val eligibleDescription: AffirmCopy?,
        @Json(name = "ineligible_description")
        val ineligibleDescription: AffirmCopy?
    ) : GardaRoRankedIncentivesResponse()

    /**
     * Three sources (home, shop and deeplink) all decode into this subtype, so only the source
     * field still tells which one sent it.
     */
    @JsonClass(generateAdapter = true)
    data class RankedIncentiveHomeShopDeeplink(
        override val source: String,
        override val title: AffirmCopy,
        val subtitle: AffirmCopy,
        @Json(name = "eligible_incentives")
        override val eligibleIncentives: List<GardaRoIncentiveResponse>?,
        @Json(name = "okay_button")
        val okayButton: String,
        @Json(name = "shop_now_button")
        val shopNowButton: String
    ) : GardaRoRankedIncentivesResponse()

    // For unknown data sources
    @JsonClass(generateAdapter = true)
    data class GardaRoRankedIncentiveUnknown(
        override val source: String,
        override val title: AffirmCopy,
        @Json(name = "eligible_incentives")
        override val eligibleIncentives: List<GardaRoIncentiveResponse>?,
    ) : GardaRoRankedIncentivesResponse()

    /**
     * Each value is the exact wire string matched against the source field; TYPES reads value, not
     * the constant's name.
     */
    enum class GardaRoRankedIncentivesSource(val value: String) {
        SOURCE_HOME("home"),
        SOURCE_SHOP("shop"),
        SOURCE_MDP("mdp"),
        SOURCE_IAB("iab"),
        SOURCE_IAB_VIEW_ALL("iab_view_all"),
        SOURCE_DEEPLINK("deeplink")
    }

    companion object {
        /**
         * Must stay equal to the JSON key of the source property, since that key's value decides
         * which subtype decodes the object.
         */
        const val DATA_DISCRIMINATOR = "source"

        // Pairs each response subtype with its source values; the home, shop and deeplink sources
        // share one subtype, so the pairs are a list, not a map keyed on the subtype
        val TYPES = listOf(
            RankedIncentiveHomeShopDeeplink::class.java to GardaRoRankedIncentivesSource.SOURCE_HOME.value,
            RankedIncentiveHomeShopDeeplink::class.java to GardaRoRankedIncentivesSource.SOURCE_SHOP.value,
            RankedIncentiveHomeShopDeeplink::class.java to GardaRoRankedIncentivesSource.SOURCE_DEEPLINK.value,
            RankedIncentiveMerchantDetailPage::class.java to GardaRoRankedIncentivesSource.SOURCE_MDP.value,
            RankedIncentiveInAppBrowser::class.java to GardaRoRankedIncentivesSource.SOURCE_IAB.value,
            RankedIncentiveInAppBrowserViewAll::class.java to GardaRoRankedIncentivesSource.SOURCE_IAB_VIEW_ALL.value,
        )
    }
}
