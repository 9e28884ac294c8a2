/*
 * Navigation options for the refund-matching page. They carry a transaction value and report the
 * view as refund_matching under repayment; as a data class, equal values compare equal.
 */
package com.eldarix.loans.implementation

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import app.loans.ui3.LayoutIds
import paths.PageOptions
import analytics.pages2.ProductAreas

data class RefundMatchingPath(
  val transactionAri: String?
) : PageOptions(
  LayoutIds.refund_matching_envelope_page
) {

  override val pageView: UserViewsPage
    get() = UserViewsPage(Page("refund_matching", ProductAreas.repayment))
}
