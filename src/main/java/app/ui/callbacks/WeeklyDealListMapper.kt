/*
 * Builds the shop's lazy list. It copies the loaded state's sections into a new list, skipping
 * each WeeklyObneVik section whose response is the empty response. It then emits one item per
 * remaining section and ends with a single footer item. Item content and content types both read
 * the filtered list, so their indices stay aligned.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import app.shop.merchant.ShopSection
import app.shop.state.HomeState
import app.shop.tracking.ShopTracker
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse

/** Fills the shop list with its sections, leaving out weekly deal drops without deals, followed by a footer item. */
class WeeklyDealListMapper(
    private val dealsState: HomeState.Loaded,
    private val itemsBuilder: Function2<*, *, *>,
    private val clickHandler: Function1<*, *>,
    private val tracker: ShopTracker
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val sections: Iterable<ShopSection> = dealsState.shopSectionsUi.sections
        val visibleSections = ArrayList<ShopSection>()
        val iterator = sections.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next is ShopSection.WeeklyObneVikSection) {
                // A section with null data or a null response is kept, because only the empty
                // response type is filtered out.
                val response = next.sectionData?.response
                if (response is WeeklyObneVikResponse.IncentiveWeeklyObneVikEmptyResponse) {
                    continue
                }
            }
            visibleSections.add(next)
        }
        val size = visibleSections.size
        val contentType = SectionContentType(visibleSections)
        // Keys are null, so items are identified by position. With five sections and one empty
        // weekly section removed, indices 0 to 3 map into the filtered list.
        scope.items(size, null, contentType) { index ->
            ShopSectionItem(index, visibleSections, itemsBuilder, clickHandler, tracker)
        }
        // Added after the section items, so the footer is the last entry this call emits.
        scope.item { ShopListFooter() }
    }
}
