package com.eldarix.browser.implementation

import analytics.AnalyticsPage
import browserinfo.BrowserInfo
import browserlayout.BrowserLayouts
import browserpages.ChronoPages
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.FlowPath

/**
 * Equal browser info and event id make equal paths, and a null event id is allowed.
 */
internal data class BrowserPathImpl(
    val browserInfo: BrowserInfo,
    val eventId: String?
) : FlowPath(
    pageName = BrowserLayouts.browser_page,
    enterAnimation = FlowPath.EnterAnimation.FADE_IN
), AnalyticsPage {
    /**
     * Every browser path reports the same analytics page, whatever its browser info or event id.
     */
    override fun userViewsPage(): UserViewsPage = UserViewsPage(ChronoPages.BROWSER)
}
