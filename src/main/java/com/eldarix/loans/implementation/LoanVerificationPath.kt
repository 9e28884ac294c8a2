/*
 * Singleton page options for the loan verification layout: it enters from below, and a
 * repayment-area page view is created anew on each read.
 */
package com.eldarix.loans.implementation

import analytics.pages2.ProductAreas
import app.loans.ui3.LayoutIds
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import paths.PageOptions

/**
 * Path to the loan verification page.
 */
object LoanVerificationPath : PageOptions(
    pageId = LayoutIds.loan_verification_page,
    pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW,
) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(
        page = Page("loan_verification", ProductAreas.repayment)
    )
}
