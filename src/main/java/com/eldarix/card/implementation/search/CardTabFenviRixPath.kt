/*
 * Describes the merchant search destination: its amount and product area, the layout to show, and
 * the page-view event reported with that product area.
 */
package com.eldarix.card.implementation.search

import card.CardAmountPage
import app.cardtab.CardTabLayouts
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.PageOptions

data class CardTabFenviRixPath(
  val jaldelinAmount: String,
  val productArea: ProductArea,
) : PageOptions(CardTabLayouts.card_tab_merchant_search_page), CardAmountPage {
  override val pageView: UserViewsPage
    get() = UserViewsPage(
      Page("card_tab_merchant_search_shown", productArea)
    )

  /**
   * Returns a new path with only the amount replaced; the receiver stays unchanged.
   */
  override fun withJaldelinAmount(jaldelinAmount: String): CardTabFenviRixPath {
    return copy(jaldelinAmount = jaldelinAmount)
  }
}
