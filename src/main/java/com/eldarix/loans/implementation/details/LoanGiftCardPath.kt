/*
 * Carries the loan summary for the gift card page, picks its layout with no animation argument,
 * and reports views as the loan_gift_card page in the repayment product area.
 */
package com.eldarix.loans.implementation.details

import com.eldarix.loans.network.api.response.MciLoanSummary
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import loans.R
import analytics.pages2.ProductAreas
import paths.PageOptions

data class LoanGiftCardPath(
  val mciLoanSummary: MciLoanSummary,
) : PageOptions(R.layout.loan_gift_card_page) {

  override val pageView: UserViewsPage
    get() = UserViewsPage(Page("loan_gift_card", ProductAreas.repayment))
}
