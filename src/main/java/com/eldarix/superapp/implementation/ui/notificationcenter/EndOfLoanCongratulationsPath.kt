/*
 * Identifies the end-of-loan congratulations page by loan ID and optional merchant logo, binds it
 * to its layout, and builds a fresh loan-completed page view on each read.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import tracking2.PageDefinitions
import paths.PageOptions
import app.home.factory.LayoutIds

data class EndOfLoanCongratulationsPath(
  val loanId: String,
  val merchantLogoUrl: String?
) : PageOptions(
    pageId = LayoutIds.end_of_loan_congratulations_page,
) {

  override val pageView: UserViewsPage
    get() = UserViewsPage(PageDefinitions.loanCompletedPage)
}
