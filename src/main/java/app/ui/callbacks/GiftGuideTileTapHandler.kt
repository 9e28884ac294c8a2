/*
 * Turns a tap on an item tile into a TileClickAction for onSelected. It joins the handler's fixed
 * section position and origin info with the tapped item's action, title, tracker and tap position.
 */
package app.ui.callbacks

import analytics.events5.AnalyticsEvent2
import app.feed.action.ItemUi
import app.feed.action.ShopAction
import app.shop.merchant.Section2

class GiftGuideTileTapHandler(
  private val onSelected: (ShopAction) -> Unit,
  private val position: Int,
  private val section: Section2
) : (Int, ItemUi) -> Unit {
  override fun invoke(
    bannerIndex: Int,
    giftItem: ItemUi
  ) {
    // Metadata holds one entry: the item's interaction logging data under shop_data.
    onSelected(
      ShopAction.TileClickAction(
        sectionIndex = position,
        action = giftItem.action,
        title = giftItem.title,
        shopOriginInfo = section.shopOriginInfo,
        position = bannerIndex,
        trackerV3 = giftItem.trackerV3,
        trackingEvent = AnalyticsEvent2.IA_GIFT_GUIDE_TILE_SELECTED,
        metadata = mapOf("shop_data" to giftItem.loggingData.interaction)
      )
    )
  }
}
