/*
 * Page options for the page shown after a calculation, which keep the response for the page. The
 * page view is the boosted celebration page when the response reports an increase, and the
 * not-boosted page otherwise.
 */
package com.eldarix.cashflow.implementation.cashflow.path

import cashflow.pages.CashflowPages
import com.eldarix.cashflow.network.cashflow.PostCalculateResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

class CashflowCelebrationPagePath(
  val postCalculateResponse: PostCalculateResponse
) : PageOptions(R.layout.cash_flow_celebration_page) {

  override val pageView: UserViewsPage get() {
    return if (postCalculateResponse.isIncreased) {
      UserViewsPage(CashflowPages.boostedCelebrationPage)
    } else {
      UserViewsPage(CashflowPages.notBoostedPage)
    }
  }
}
