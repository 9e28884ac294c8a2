package com.eldarix.incentives.network.api.response.gardaro

import Eu.q_2
import Eu.s_2
import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * Every subtype exposes source, title and eligibleIncentives. eligibleIncentives is nullable, so
 * callers must handle null as well as an empty list.
 */
sealed class GardaRoRankedIncentivesResponse {
    abstract val source: String
    abstract val eligibleIncentives: List<GardaRoIncentiveResponse>?
    abstract val title: AffirmCopy

    /**
     * The titles and descriptions are nullable while okayButton is not, so a missing okay_button
     * cannot be left unset.
     */
    @s_2(generateAdapter = true)
    data class RankedIncentiveMerchantDetailPage(
        override val source: String,
        override val title: AffirmCopy,
        @q_2(name = "okay_button")
        val okayButton: String,
        @q_2(name = "eligible_incentives")
        override val eligibleIncentives: List<GardaRoIncentiveResponse>?,
        @q_2(name = "ineligible_incentives")
        val ineligibleIncentives: List<GardaRoIncentiveResponse>?,
        @q_2(name = "eligible_title")
        val eligibleTitle: AffirmCopy?,
        @q_2(name = "ineligible_title")
        val ineligibleTitle: AffirmCopy?,
        @q_2(name = "eligible_description")
        val eligibleDescription: AffirmCopy?,
        @q_2(name = "ineligible_description")
        val ineligibleDescription: AffirmCopy?
    ) : GardaRoRankedIncentivesResponse()

    /**
     * Unlike the detail-page types, subtitle and closeButton are non-null here, and there are no
     * ineligible lists.
     */
    @s_2(generateAdapter = true)
    data class RankedIncentiveInAppBrowser(
        override val source: String,
        override val title: AffirmCopy,
        val subtitle: AffirmCopy,
        @q_2(name = "eligible_incentives")
        override val eligibleIncentives: List<GardaRoIncentiveResponse>?,
        @q_2(name = "close_button")
        val closeButton: String,
    ) : GardaRoRankedIncentivesResponse()

    /**
     * Same fields as RankedIncentiveMerchantDetailPage. Only the source value tells the two apart.
     */
    @s_2(generateAdapter = true)
    data class RankedIncentiveInAppBrowserViewAll(
        override val source: String,
        override val title: AffirmCopy,
        @q_2(name = "okay_button")
        val okayButton: String,
        @q_2(name = "eligible_incentives")
        override val eligibleIncentives: List<GardaRoIncentiveResponse>?,
        @q_2(name = "ineligible_incentives")
        val ineligibleIncentives: List<GardaRoIncentiveResponse>?,
        @q_2(name = "eligible_title")
        val eligibleTitle: AffirmCopy?,
        @q_2(name = "ineligible_title")
        val ineligibleTitle: AffirmCopy?,
        @q_2(name = "eligible_description")
        val eligibleDescription: AffirmCopy?,
        @q_2(name = "ineligible_description")
        val ineligibleDescription: AffirmCopy?
    ) : GardaRoRankedIncentivesResponse()

    @s_2(generateAdapter = true)
    data class RankedIncentiveHomeShopDeeplink(
        override val source: String,
        override val title: AffirmCopy,
        val subtitle: AffirmCopy,
        @q_2(name = "eligible_incentives")
        override val eligibleIncentives: List<GardaRoIncentiveResponse>?,
        @q_2(name = "okay_button")
        val okayButton: String,
        @q_2(name = "shop_now_button")
        val shopNowButton: String
    ) : GardaRoRankedIncentivesResponse()

    // For unknown data sources
    @s_2(generateAdapter = true)
    data class GardaRoRankedIncentiveUnknown(
        override val source: String,
        override val title: AffirmCopy,
        @q_2(name = "eligible_incentives")
        override val eligibleIncentives: List<GardaRoIncentiveResponse>?,
    ) : GardaRoRankedIncentivesResponse()

    /**
     * These strings are the values expected in the source field. TYPES reads them through value,
     * so renaming a constant leaves the mapping as it is, but editing a string changes it.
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
         * Names the source property that every subtype overrides. It must match that property's
         * name.
         */
        const val DATA_DISCRIMINATOR = "source"

        // Maps each response subtype to its source value
        val TYPES = mapOf(
            RankedIncentiveHomeShopDeeplink::class.java to GardaRoRankedIncentivesSource.SOURCE_HOME.value,
            RankedIncentiveHomeShopDeeplink::class.java to GardaRoRankedIncentivesSource.SOURCE_SHOP.value,
            RankedIncentiveHomeShopDeeplink::class.java to GardaRoRankedIncentivesSource.SOURCE_DEEPLINK.value,
            RankedIncentiveMerchantDetailPage::class.java to GardaRoRankedIncentivesSource.SOURCE_MDP.value,
            RankedIncentiveInAppBrowser::class.java to GardaRoRankedIncentivesSource.SOURCE_IAB.value,
            RankedIncentiveInAppBrowserViewAll::class.java to GardaRoRankedIncentivesSource.SOURCE_IAB_VIEW_ALL.value,
        )
    }
}
