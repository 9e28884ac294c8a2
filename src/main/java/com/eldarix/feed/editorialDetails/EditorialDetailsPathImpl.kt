package com.eldarix.feed.editorialDetails

import analyticsevents.AnalyticEvent
import analyticsevents.FeedEvent
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.editorial.EditorialDetailsOrigin
import feed.FeedLayouts
import app.lookup.api.LandingPageData
import com.eldarix.central.R.layout as PageName
import paths.PageOptions
import app.feed.action.ShopOriginInfo

/**
 * promotionalLandingPageData is a var, so it can change after construction. Note that data-class
 * equality and hashCode include it.
 */
data class EditorialDetailsPathImpl(
    val moduleId: String,
    val creditInfo: InstallmentInfo?,
    val shopOriginInfo: ShopOriginInfo,
    var promotionalLandingPageData: LandingPageData.Promotional?,
    val editorialDetailsOrigin: EditorialDetailsOrigin
) : PageOptions(FeedLayouts.editorial_detail_page) {

    override val pageViewedUiAnalyticEvent: UserViewsPage
        get() = UserViewsPage(PageName.EDITORIAL_DETAILS)

    override val pageImpressionDomainAnalyticEvent: AnalyticEvent
        get() = FeedEvent.IA_EDITORIAL_DETAILS_IMPRESSION

    /**
     * The origin value is sent under the "path" key.
     */
    override val customIaUiAnalyticData: Map<String, String>
        get() = mapOf("path" to editorialDetailsOrigin.origin)
}
