/*
 * Carousel callback that reports the item at an index as seen, by sending PromoItemSeen with the
 * owning card-stack section.
 */
package app.loan.ui

import app.card.HomeEvent
import app.shop.merchant.Section2 as ShopSections
import events.UiEventHandler
import com.eldarix.shopping.network.response.PromoCarouselItem

class PromoItemClickHandler(
    @JvmField val eventHandler: UiEventHandler<HomeEvent>,
    @JvmField val section: ShopSections.CardStackSection,
) : (Int, PromoCarouselItem) -> Unit {
    override fun invoke(index: Int, item: PromoCarouselItem) {
        // Each call sends exactly one event. Repeated calls for the same index send repeated
        // events.
        eventHandler.onEvent(
            HomeEvent.PromoItemSeen(
                section = section,
                itemIndex = index,
                item = item,
            ),
        )
    }
}
