package app.shop.merchant

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

/**
 * Content of a horizontally scrolling row: adds one item per entry of [items].
 *
 * @param onItemAction Callback handed to each item.
 * @param items The list of items to display in the row.
 */
class LazyRowContent(
    @JvmField val onItemAction: (Any?) -> Unit,
    @JvmField val items: ImmutableList<*>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val items = this.items
        // Each item gets its index and the whole list rather than the element; an empty list adds
        // no items.
        scope.items(items.size) { index ->
            LazyRowItem(index = index, items = items, onItemAction = onItemAction)
        }
    }
}
