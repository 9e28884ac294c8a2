/*
 * Holds the checkout product area and the autopay enable-submit event name.
 */
package checkout.autopay

import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

internal object AutopayAnalytics {
  val checkoutArea = ProductArea("checkout")
  const val enableSubmitName = "autopay_enable_submit"
}
