/*
 * Holds a list and a per-item composable, and draws the item at a given index inside a lazy item
 * scope.
 */
package app.lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList

class RepeatingItemsContent<T>(
    private val items: ImmutableList<T>,
    private val itemContent: @Composable (T) -> Unit,
) {
    @Composable
    fun LazyItemScope.RepeatingItem(index: Int) {
        // The index must be in 0 until items.size.
        val item = items[index]
        itemContent(item)
    }
}
