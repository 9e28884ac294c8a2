package com.eldarix.loans.implementation.details

import com.eldarix.loans.network.purchaseManagement.LoanDetailsNavigation
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import loanpages.LoanPages
import loans.R
import paths.Path

/**
 * Every field has a default, so the path can be built from a navigation action, a bare ARI or
 * neither.
 */
data class LoanDetailPath(
  val loanDetailAction: LoanDetailsNavigation? = null,
  val loanAri: String? = null,
  val defaultPage: Int = 0,
) : Path(R.layout.loan_detail_page, Path.Animation.ENTER_RIGHT) {

  /**
   * ari is null when the page was opened through loanDetailAction only.
   */
  override fun pageViewEvent(): UserViewsPage =
    UserViewsPage(LoanPages.LOAN_DETAIL, ari = loanAri)
}
