/*
 * Holds the options for the card tab loan amount page: the amounts, merchant and merchant details
 * it opens with, an optional prefilled amount and skip flag, and the page-view event sent when it
 * is shown.
 */
package com.eldarix.card.implementation.compose.pages

import app.cardtab.CardTabLayouts
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.shopping.network.api.Merchant
import org.joda.money.Money
import paths.PageOptions

data class CardTabLoanAmountPath(
  val jaldelinAmount: Money,
  val coreJaldelinAmount: Money?,
  val merchant: Merchant,
  val merchantDetailsResponse: MerchantDetailsV2Response,
  val productArea: ProductArea,
  val prefilledLoanAmount: Int? = null,
  val skipLoanAmount: Boolean? = false
) : PageOptions(pageId = CardTabLayouts.card_tab_loan_amount_page) {
  /**
   * Built anew on each read, so the event's product area and merchant ari always match this
   * instance's fields.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(page = Page(name = "loan_amount_page_v2", productArea = productArea), merchantAri = merchant.ari)
}
