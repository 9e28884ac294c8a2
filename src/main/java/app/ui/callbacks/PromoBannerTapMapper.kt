/*
 * Adapts a promo carousel tap into one tile click shop action. The item supplies its action,
 * title, optional tracker and logging data, and the section supplies the origin info. The tracking
 * index is fixed at construction, and the tapped position comes from the caller.
 */
package app.ui.callbacks

import analytics.events5.AnalyticsEvent2
import app.feed.action.ShopAction
import app.feed.action.ShopOriginInfo
import app.shop.merchant.Section2 as ShopSection
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.response.PromoCarouselItem

/** Turns a tapped promo carousel item into a [ShopAction.TileClickAction]. */
class PromoBannerTapMapper(
    private val onEvent: (ShopAction) -> Unit,
    private val trackingIndex: Int,
    private val section: ShopSection
) : (Int, PromoCarouselItem) -> Unit {
    override fun invoke(index: Int, item: PromoCarouselItem) {
        val action: Action = item.action
        val title: String = item.title
        val shopOriginInfo: ShopOriginInfo = section.shopOriginInfo
        val trackerV3: TrackerV3? = item.trackerV3
        // Every tap through this mapper is reported as the marketing banner tapped event,
        // whichever item was tapped.
        val bannerTapped: AnalyticsEvent2 = AnalyticsEvent2.IA_SHOP_MARKETING_BANNER_TAPPED
        // Logging data is wrapped under the single key shop_data, and a null value still produces
        // that entry.
        val metadata: Map<String, Any?> = mapOf("shop_data" to item.loggingData)
        onEvent.invoke(ShopAction.TileClickAction(trackingIndex, action, title,
            shopOriginInfo, index, trackerV3, bannerTapped, metadata))
    }
}
