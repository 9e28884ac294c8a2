package app.identity.flow

import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

internal object CheckoutAnalytics {
  /**
   * One shared instance so every caller reports the same "checkout" product area.
   */
  val checkoutArea: ProductArea = ProductArea("checkout")
}
