/*
 * Callable that reports any throwable passed to it as a SECURITY_EXCEPTION event in the shop area,
 * through the page's tracking gateway.
 */
package app.browser.ui

import analytics.events5.AnalyticsEvent2
import app.analytics9.PageTracking
import com.eldarix.browser.implementation.BrowserPage

internal class SecurityExceptionTracker(
    private val page: BrowserPage
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        page.trackingGateway.trackEvent(AnalyticsEvent2.SECURITY_EXCEPTION, PageTracking.shopArea, throwable)
    }
}
