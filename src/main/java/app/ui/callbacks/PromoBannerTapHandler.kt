/*
 * Turns a tap on a promo carousel item into a TileClickAction for onSelected. It pairs the item's
 * action, title, tracker and logging data with the section's fixed position and origin info.
 */
package app.ui.callbacks

import app.feed.action.ShopAction
import app.shop.merchant.Section2
import analytics.events5.AnalyticsEvent2
import com.eldarix.shopping.network.response.PromoCarouselItem

class PromoBannerTapHandler(
  private val onSelected: (ShopAction) -> Unit,
  private val position: Int,
  private val section: Section2
) : (Int, PromoCarouselItem) -> Unit {
  override fun invoke(
    bannerIndex: Int,
    item: PromoCarouselItem
  ) {
    // The item's loggingData is stored as it is under shop_data, unlike the gift tile handler,
    // which stores only its interaction field.
    onSelected(
      ShopAction.TileClickAction(
        sectionIndex = position,
        action = item.action,
        title = item.title,
        shopOriginInfo = section.shopOriginInfo,
        position = bannerIndex,
        trackerV3 = item.trackerV3,
        trackingEvent = AnalyticsEvent2.IA_SHOP_MARKETING_BANNER_TAPPED,
        metadata = mapOf("shop_data" to item.loggingData)
      )
    )
  }

}
