package app.ui.callbacks

import analytics.events5.AnalyticsEvent2
import app.feed.action.ItemUi
import app.feed.action.ShopAction
import app.shop.merchant.Section2

class GiftGuideTileTapHandler(
  private val onSelected: (ShopAction) -> Unit,
  private val position: Int,
  private val section: Section2
) : (bannerIndex: Int, giftItem: ItemUi) -> Unit {
  override fun invoke(
    bannerIndex: Int,
    giftItem: ItemUi
  ) {
    // Same TileClickAction as promo banner taps, but tagged as a gift guide event. Only the item's
    // loggingData.interaction goes under "shop_data".
    onSelected(
      ShopAction.TileClickAction(
        position = position,
        action = giftItem.action,
        tileTitle = giftItem.title,
        shopOriginInfo = section.shopOriginInfo,
        bannerIndex = bannerIndex,
        trackerV3 = giftItem.trackerV3,
        trackingEvent = AnalyticsEvent2.IA_GIFT_GUIDE_TILE_SELECTED,
        loggingData = mapOf("shop_data" to giftItem.loggingData.interaction)
      )
    )
  }
}
