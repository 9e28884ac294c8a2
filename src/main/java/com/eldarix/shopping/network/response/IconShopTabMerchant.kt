package com.eldarix.shopping.network.response

/**
 * A tab representing a merchant with an icon url.
 */
interface IconShopTabMerchant : ShopTabMerchant {
  /**
   * Non-null, so every implementer must always provide an icon URL.
   */
  val iconUrl: String
}
