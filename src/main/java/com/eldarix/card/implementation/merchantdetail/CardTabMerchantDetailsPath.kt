/*
 * Describes the navigation destination for the card-tab merchant detail screen, registered under
 * the card_tab_merchant_detail_page screen id and carrying the merchant details response, product
 * area, merchant and a jaldelinAmount string. Each read of pageView builds a new page-view
 * analytics event with a fixed page id, the product area and the merchant's ari. Equality, hashing
 * and toString all cover the same four properties, so paths built from equal inputs compare equal.
 */
package com.eldarix.card.implementation.merchantdetail

import paths.PageOptions as NavigationPath

import screens.ScreenIds

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.shopping.network.api.Merchant

internal class CardTabMerchantDetailsPath(
  val merchantDetailsResponse: MerchantDetailsV2Response,
  val productArea: ProductArea,
  val merchant: Merchant,
  val jaldelinAmount: String,
) : NavigationPath(ScreenIds.card_tab_merchant_detail_page) {

  override val pageView: UserViewsPage get() {
    return UserViewsPage(
      page = Page(
        pageId = "merchant_detail_loan_amount",
        productArea = productArea,
      ),
      ari = merchant.ari,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CardTabMerchantDetailsPath) return false

    if (jaldelinAmount != other.jaldelinAmount) return false
    if (merchant != other.merchant) return false
    if (merchantDetailsResponse != other.merchantDetailsResponse) return false
    if (productArea != other.productArea) return false

    return true
  }

  /**
   * Combines the four properties in the same order as equals, multiplying by 31 at each step, so
   * equal paths always get equal hashes.
   */
  override fun hashCode(): Int {
    var result = jaldelinAmount.hashCode()
    result = 31 * result + merchant.hashCode()
    result = 31 * result + merchantDetailsResponse.hashCode()
    result = 31 * result + productArea.hashCode()
    return result
  }

  override fun toString(): String {
    return "CardTabMerchantDetailsPath(jaldelinAmount=$jaldelinAmount, merchant=$merchant, " +
      "merchantDetailsResponse=$merchantDetailsResponse, productArea=$productArea)"
  }
}
