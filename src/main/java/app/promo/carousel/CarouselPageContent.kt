/*
 * Renders one pager page: indices below the promo item count show that promo banner, and later
 * indices show hard-coded entries offset by that count, so both lists share one page range.
 */
package app.promo.carousel

import androidx.compose.runtime.Composable
import com.eldarix.shopping.network.response.PromoCarouselItem
import kotlinx.collections.immutable.ImmutableList

internal class CarouselPageContent(
    private val items: ImmutableList<PromoCarouselItem>,
    private val itemWidth: Float,
    private val onItemClick: (Int, PromoCarouselItem) -> Unit,
    private val hardCodedItems: List<HardCodedPromoCarousel>?,
    private val onHardcodedItemClick: () -> Unit,
    private val onRetry: (() -> Unit)?
) {
    @Composable
    operator fun invoke(page: Int) {
        // With 2 promo items, page 2 shows hard-coded entry 0 and page 3 shows entry 1.
        if (page < items.size) {
            val item = items[page]
            // The click reports the page index, which here equals the item's position in items.
            PromoBanner(
                item = item,
                width = itemWidth,
                onClick = { onItemClick(page, item) }
            )
        } else {
            // Pages after the promo items show the hard-coded entries.
            HardCodedPromoBanner(
                hardCodedItems!![page - items.size],
                null,
                itemWidth,
                { onRetry?.invoke() },
                onHardcodedItemClick,
                0f,
                null
            )
        }
    }
}
