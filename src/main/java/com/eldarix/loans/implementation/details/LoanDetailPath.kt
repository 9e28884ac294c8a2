/*
 * Describes how the loan detail page is opened: the loan it shows, given as a navigation payload
 * or a plain ari, the starting tab, its layout and right-enter animation, and its page-view event.
 */
package com.eldarix.loans.implementation.details

import com.eldarix.loans.network.purchaseManagement.LoanDetailsNavigation
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import analytics.constants.PageConstants
import loans.R
import paths.PageOptions

data class LoanDetailPath(
  val loanDetailAction: LoanDetailsNavigation? = null,
  val loanAri: String? = null,
  val defaultPage: Int = 0,
) : PageOptions(R.layout.loan_detail_page, PageOptions.PageAnimation.ENTER_RIGHT) {

  /**
   * chargeAri is null when the path carries only loanDetailAction.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(PageConstants.LOAN_DETAIL, chargeAri = loanAri)
}
