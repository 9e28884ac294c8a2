/*
 * Turns a merchant tap into a MerchantClickAction holding the merchant, its index within the
 * section, the section's feed position and its origin info, then sends it to onSelected.
 */
package app.ui.callbacks

import app.feed.action.MerchantUi
import app.feed.action.ShopAction
import app.shop.merchant.Section2

class MerchantSelectHandler(
  private val onSelected: (ShopAction) -> Unit,
  private val position: Int,
  private val section: Section2
) : Function2<Int, MerchantUi, Unit> {
  override fun invoke(
    merchantIndex: Int,
    merchant: MerchantUi
  ) {
    onSelected(
      ShopAction.MerchantClickAction(
        sectionIndex = position,
        merchantUi = merchant,
        shopOriginInfo = section.shopOriginInfo,
        merchantIndex = merchantIndex
      )
    )
  }
}
