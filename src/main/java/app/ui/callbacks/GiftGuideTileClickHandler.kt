/*
 * Returns a tile click callback for gift guide items: each click sends onAction one
 * TileClickAction with the item's action, title and tracking data, the tile position and the
 * section's shop origin info.
 */
package app.ui.callbacks

import analytics.events5.AnalyticsEvent2
import app.feed.action.ItemUi
import app.feed.action.ShopAction
import app.shop.merchant.Section2

fun giftGuideTileClickHandler(
    onAction: (ShopAction) -> Unit,
    sectionIndex: Int,
    stateProvider: Section2,
): (Int, ItemUi) -> Unit = { index, item ->
    val action = item.action
    onAction(
        ShopAction.TileClickAction(
            sectionIndex = sectionIndex,
            action = action,
            title = item.title,
            shopOriginInfo = stateProvider.shopOriginInfo,
            position = index,
            trackerV3 = item.trackerV3,
            trackingEvent = AnalyticsEvent2.IA_GIFT_GUIDE_TILE_SELECTED,
            metadata = mapOf(
                "shop_data" to item.loggingData.interaction,
            ),
        )
    )
}
