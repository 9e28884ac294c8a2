/*
 * Describes the navigation path to the universal search page, carrying the credit info, where the
 * search was opened from and the enter animation, and supplying the page's route, tracking flags
 * and page-view event. withCreditInfo returns a copy rather than changing this instance.
 */
package com.eldarix.monolith.flow.search

import paths.FlowPath
import paths.FlowPath.EnterAnimation
import e9.Routes
import com.eldarix.central.R.layout as PageName
import q5.FlowPathListener
import r2.SearchOrigin
import analytics.events5.AnalyticsEvent2
import com.eldarix.guarantee.api.models.InstallmentInfo as CreditInfo
import w4.Destination

data class UniversalSearchPath(
        val creditInfo: CreditInfo,
        val origin: SearchOrigin = SearchOrigin.UNIVERSAL_SEARCH,
        val enterAnimation: EnterAnimation = EnterAnimation.TRANSITION
) : FlowPath(PageName.universal_search_page, enterAnimation), FlowPathListener {

    /**
     * HOME_TILE reports both flags, so a tile launch also counts as a home-page launch; any other
     * origin, including the default UNIVERSAL_SEARCH, yields an empty map.
     */
    override fun getTrackingMap(): Map<String, Any> =
            when (origin) {
                SearchOrigin.HOME_PAGE -> mapOf("home_page" to "y")
                SearchOrigin.HOME_TILE -> mapOf("home_page" to "y", "home_tile" to "y")
                else -> emptyMap()
            }

    override fun getPageConfig() = Destination(Routes.UNIVERSAL_SEARCH)

    override fun withCreditInfo(creditInfo: CreditInfo): FlowPath
            = copy(creditInfo = creditInfo)

    override val analyticsEvent: AnalyticsEvent2
        get() = AnalyticsEvent2.IA_UNIVERSAL_SEARCH_PAGE_VIEW
}
