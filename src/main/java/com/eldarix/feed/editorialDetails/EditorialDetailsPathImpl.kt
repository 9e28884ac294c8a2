/*
 * Holds the navigation options that open the editorial details page on the editorial_detail_page
 * layout. They carry which module to load, credit and shop origin context, an optional promotional
 * sheet, and the analytics values for the page. Each analytics getter builds its value on every
 * read.
 */
package com.eldarix.feed.editorialDetails

import analytics.events5.AnalyticsEvent2 as FeedEvent
import analytics.events5.StandardNamed as AnalyticEvent
import analytics.pages.AnalyticsPages
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.editorial.EditorialDetailsOrigin
import app.lookup.api.LandingPageData
import com.eldarix.central.R.layout as FeedLayouts
import paths.PageOptions
import app.feed.action.ShopOriginInfo

data class EditorialDetailsPathImpl(
    val moduleId: String,
    val creditInfo: InstallmentInfo?,
    val shopOriginInfo: ShopOriginInfo,
    var promotionalLandingPageData: LandingPageData.PromotionalLandingPageBottomSheet?,
    val editorialDetailsOrigin: EditorialDetailsOrigin
) : PageOptions(FeedLayouts.editorial_detail_page) {

    override val pageView: UserViewsPage
        get() = UserViewsPage(AnalyticsPages.editorialDetailsPage)

    val pageImpressionDomainAnalyticEvent: AnalyticEvent
        get() = FeedEvent.IA_EDITORIAL_DETAILS_IMPRESSION

    /**
     * Sends the origin's string under the "path" key.
     */
    val customIaUiAnalyticData: Map<String, String>
        get() = mapOf("path" to editorialDetailsOrigin.origin)
}
