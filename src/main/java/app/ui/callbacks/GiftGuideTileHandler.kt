/*
 * Reports an item impression as ItemImpressed, tagged with the feed position fixed when the
 * handler was built.
 */
package app.ui.callbacks

import app.feed.action.ItemUi
import app.feed.action.ShopAction

class GiftGuideTileHandler(
  private val onSelected: (ShopAction) -> Unit,
  private val position: Int
) : (Int, ItemUi) -> Unit {
  override fun invoke(sectionIndex: Int, giftTile: ItemUi) {
    onSelected(
      ShopAction.ItemImpressed(position, giftTile)
    )
  }
}
