/*
 * Carousel page-change callback that sends a PromoPageChange event to the home handler, tagged
 * with its card-stack section.
 */
package app.loan.ui

import app.card.HomeEvent
import app.shop.merchant.Section2 as ShopSections
import events.UiEventHandler
import com.eldarix.shopping.network.response.PromoCarouselItem

class PromoItemChangeHandler(
    @JvmField val eventHandler: UiEventHandler<HomeEvent>,
    @JvmField val section: ShopSections.CardStackSection,
) : (Int, Int, PromoCarouselItem, PromoCarouselItem) -> Unit {
    override fun invoke(
        lastPage: Int,
        currentPage: Int,
        oldItem: PromoCarouselItem,
        currentPromoCarouselItem: PromoCarouselItem,
    ) {
        // The event carries the page being left and its item. For example, swiping from page 2 to
        // page 3 reports page 2 with its old item.
        eventHandler.onEvent(
            HomeEvent.PromoPageChange(section, lastPage, oldItem),
        )
    }
}
