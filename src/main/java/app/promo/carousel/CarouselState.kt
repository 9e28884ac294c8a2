/*
 * Describes what the carousel shows: a loading shimmer, nothing, or loaded promo items plus
 * optional hard-coded entries; each state's toString gives a short label.
 */
package app.promo.carousel

import com.eldarix.shopping.network.response.PromoCarouselItem
import kotlinx.collections.immutable.ImmutableList

sealed interface CarouselState {
    data object ShimmerState : CarouselState {
        override fun toString(): String = "Shimmer"
    }

    data object GoneState : CarouselState {
        override fun toString(): String = "Gone"
    }

    data class LoadedState(
        val items: ImmutableList<PromoCarouselItem>,
        val hardCodedItems: List<HardCodedPromoCarousel>?
    ) : CarouselState {
        override fun toString(): String = "Loaded(items=$items, hardCodedItems=$hardCodedItems)"
    }
}
