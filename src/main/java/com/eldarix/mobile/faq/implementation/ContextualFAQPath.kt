/*
 * Navigation key for the contextual FAQ page, giving its layout, an enter-from-below animation,
 * the help screen it was opened from and an optional nav bar title. As a data class, two keys with
 * equal fields compare equal.
 */
package com.eldarix.mobile.faq.implementation

import app.analytics.pages.LoanHelpPageConstants
import app.faq.ui.ContextualFaqLayouts
import app.help.HelpScreen
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

data class ContextualFAQPath(
  val pageKey: HelpScreen,
  val chargeAri: String?,
  val title : String?,
): PageOptions(ContextualFaqLayouts.contextual_faq_page, PageOptions.PageAnimation.ENTER_BELOW) {

  /**
   * The two loan detail screens report their view as the loan help page tagged with chargeAri;
   * every other screen keeps the default page view.
   */
  override val pageView get() =
      if (pageKey == HelpScreen.VCN_LOAN_DETAIL || pageKey == HelpScreen.POS_LOAN_DETAIL) {
        UserViewsPage(LoanHelpPageConstants.loanHelpPage, chargeAri = chargeAri)
      } else super.pageView

  /**
   * Fixed to true whatever the origin.
   */
  override val isLoanAmountPage: Boolean
    get() = true
}
