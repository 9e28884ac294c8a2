package app.identity.flow

import analytics.AnalyticsTracker
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

internal object CheckoutAnalytics {
  /**
   * One shared instance so every caller reports the same "checkout" product area.
   */
  val checkoutArea: ProductArea = ProductArea("checkout")

  /** A tap on the element named [event], reported under the checkout area. */
  fun trackEvent(event: String, trackingGateway: AnalyticsTracker) =
    trackingGateway.trackAction(name = event, category = checkoutArea.id)

  /** An impression of the element named [event], reported under the checkout area. */
  fun trackImpression(event: String, trackingGateway: AnalyticsTracker) =
    trackingGateway.trackPage(name = event, category = checkoutArea.id)
}
