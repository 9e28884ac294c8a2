package com.eldarix.browser.implementation

import app.browser.BrowserInfo
import app.feed.action.ShopOriginInfo
import com.eldarix.central.R
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.FlowPath

/**
 * Equal browser info and event id make equal paths, and a null event id is allowed. The shop
 * section and marketplace metadata it was opened from, when known, go with the merchant details
 * sheet's tracking.
 */
data class BrowserPath(
    val browserInfo: BrowserInfo,
    val eventId: String?,
    val entityMetadata: MarketplaceEntityMetadata? = null,
    val shopOriginInfo: ShopOriginInfo? = null,
) : FlowPath(
    pageName = R.layout.browser_page,
    enterAnimation = FlowPath.EnterAnimation.FADE_IN
) {
    /**
     * Every browser path reports the same analytics page, whatever its browser info or event id.
     */
    override val pageView: UserViewsPage
        get() = UserViewsPage(Page("browser", ProductArea("browser")))
}
