package com.eldarix.shopping.network.response

/** A tab representing a merchant with an image url. */
interface ImageShopTabMerchant : ShopTabMerchant {
  /**
   * Non-null, so every implementer must always provide an image URL.
   */
  val imageUrl: String
}
