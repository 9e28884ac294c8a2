package com.eldarix.checkout.implementation

import app.checkout.LoanAmountPageData
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import directdeposit.callbacks.MerchantPaymentListener
import checkout.R
import paths.PageOptions

/**
 * Path of the compose loan amount page (compose.pages.LoanAmountPage): the page data the checkout
 * presenter gathered, the coordinator that confirms the amount, and the product area it reports.
 */
data class LoanAmountPagePath(
  val pfCoordinator: MerchantPaymentListener,
  val pageData: LoanAmountPageData,
  val animation: PageOptions.PageAnimation,
  val productArea: ProductArea,
) : PageOptions(R.layout.loan_amount_page_compose, animation) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(page = Page("loan_amount_page", productArea), merchantAri = pageData.merchant?.ari)
}
