/*
 * Registers one lazy-list item per element of a raw list when invoked on a LazyListScope, building
 * each item's content type and content from that same list.
 */
package pelvofen.limits.ui

import androidx.compose.foundation.lazy.LazyListScope

internal class LimitItemsBlock(
    private val items: ArrayList<*>
): Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            items.size,
            key = null,
            contentType = LimitContentType(items),
            itemContent = LimitItemContent(items, items)
        )
    }
}
