/*
 * Singleton page options for the underwriting intro layout. Each read of the page view builds a
 * new linking-intro page event.
 */
package com.eldarix.cashflow.implementation.cashflow.path

import cashflow.pages.CashflowPages
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

object IntroToCashFlowUnderwritingPath : PageOptions(
  R.layout.intro_to_cash_flow_underwriting_page
) {
  override val pageView: UserViewsPage get() {
    return UserViewsPage(CashflowPages.linkingIntroPage)
  }
}
