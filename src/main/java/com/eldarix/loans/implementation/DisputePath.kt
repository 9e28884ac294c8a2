/*
 * Page options that open the dispute layout for one charge and report a repayment-area dispute
 * page view tagged with that charge identifier.
 */
package com.eldarix.loans.implementation

import analytics.pages2.ProductAreas
import app.loans.ui3.LayoutIds
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import paths.PageOptions

/**
 * Path to the dispute page
 */
data class DisputePath(val chargeAri: String, val accessCode: String?) : PageOptions(
    pageId = LayoutIds.dispute_envelope_page
) {
  /**
   * A new page view object is built on each read.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(
        page = Page("dispute", ProductAreas.repayment),
        chargeAri = chargeAri
    )
}
