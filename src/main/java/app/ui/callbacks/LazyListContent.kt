package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Scoped content block that emits each section as a row of the lazy list.
 */
class LazyListContent(
    val items: List<Any?>,
    val itemContent: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(receiver: LazyListScope) {
        val count = items.size
        // With a null key, rows are keyed by position, so row state follows the index, not the
        // item.
        receiver.items(
            count = count,
            key = null,
            contentType = ItemLookupFunction(NoOpFunction, items),
            itemContent = composableLambdaInstance(-632812321, true, SectionItemContent(items, itemContent))
        )
    }
}
