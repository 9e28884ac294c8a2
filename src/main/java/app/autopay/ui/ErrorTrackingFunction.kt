/*
 * Reports a thrown error to analytics, choosing the page type, event and area from the index it
 * was built with.
 */
package app.autopay.ui

import checkout.autopay.AutopayAnalytics
import com.eldarix.browser.implementation.BrowserPage
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.payment.implementation.autopay.AutopayPage
import analytics.events5.AnalyticsEvent2
import app.analytics.LogLevel
import app.analytics9.PageTracking

// index 0 tracks an autopay screenshot error, any other index a browser security error
class ErrorTrackingFunction(val layout: LoadingLayout, val index: Int) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    when (index) {
      0 -> {
        // The cast fails unless index 0 is paired with an AutopayPage.
        val presenter = (layout as AutopayPage).presenter

        presenter.trackingGateway.trackEventWithArea(
            event = AnalyticsEvent2.SCREENSHOT_PROCESSING_ERROR,
            area = AutopayAnalytics.checkoutArea,
            error = error,
            logLevel = LogLevel.ERROR
        )
      }
      else -> {
        (layout as BrowserPage).trackingGateway.trackEventWithArea(
            event = AnalyticsEvent2.SECURITY_EXCEPTION,
            area = PageTracking.shopArea,
            error = error
        )
      }
    }
  }
}
