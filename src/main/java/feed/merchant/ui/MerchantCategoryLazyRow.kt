/*
 * Fills a lazy list with placeholder columns: the integers 0 through 9 are chunked into five
 * pairs, and one item is emitted per pair, with SingleSelectSection as the content-type lookup and
 * categoryItemsContent supplying each item's content.
 */
package feed.merchant.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp

class MerchantCategoryLazyRow (
    private val cardWidth: Float
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Ten index items, chunked into columns of two items each.
        val rows = (0..<10).toList().chunked(2)

        val localSingleSelectSection = SingleSelectSection(rows)
        val localPlaceholderItem = categoryItemsContent(rows, rows, cardWidth.dp)
        scope.items(
            count = rows.size,
            contentType = localSingleSelectSection,
            itemContent = localPlaceholderItem
        )
    }
}
