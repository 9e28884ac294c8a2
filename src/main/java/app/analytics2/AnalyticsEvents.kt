/*
 * Shared analytics identifiers: two card tab pages, both under the checkout area, and one plain
 * event name string.
 */
package app.analytics2

import analytics.page.AnalyticsPages
import com.eldarix.mobile.analytics.events.chrono.page.Page

object AnalyticsEvents {
  val cardTabVcnShownPage: Page = Page("card_tab_vcn_shown", AnalyticsPages.checkoutArea)
  val cardTabCreateCardShownPage: Page = Page("card_tab_create_card_shown", AnalyticsPages.checkoutArea)

  val aaCardTabDeclined: String = "aa_card_tab_declined"
}
