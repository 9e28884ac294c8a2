/*
 * Reports a merchant impression as MerchantImpressed. Only the position set at construction goes
 * into the action, not the per-call index.
 */
package app.ui.callbacks

import app.feed.action.MerchantUi
import app.feed.action.ShopAction

class MerchantTapHandler(
  private val onSelected: (ShopAction) -> Unit,
  private val position: Int
) : (Int, MerchantUi) -> Unit {
  override fun invoke(sectionIndex: Int, merchant: MerchantUi) {
    onSelected(
      ShopAction.MerchantImpressed(
        positionInFeed = position,
        merchant = merchant
      )
    )
  }

}
