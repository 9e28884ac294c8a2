/*
 * Lazy-list content that splits the merchants into pairs and emits one MerchantCategoryItem per
 * pair, passing the full pair list, spacing and both content callbacks.
 */
package feed.merchant.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.feed.action.MerchantUi

internal class MerchantRowsContent(
    val items: List<MerchantUi>,
    val spacing: Float,
    val rowContent: (Int, MerchantUi) -> Unit,
    val headerContent: (Int, MerchantUi) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Merchants are shown two to a column.
        val rows = items.chunked(2)
        // Five merchants give rows [m0, m1], [m2, m3] and [m4]; with an odd count the last row
        // holds a single merchant.
        scope.items(rows) { row ->
            MerchantCategoryItem(rows, row, spacing, rowContent, headerContent)
        }
    }
}
