/*
 * Fills a LazyListScope with one item per source entry. It passes a SuggestionLookup as the
 * content-type function and a SuggestionItemContent as each item's content, both built from the
 * same list; the content also gets the click handler and offsets.
 */
package app.search4

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

class LazyColumnContent(
   private val source: ImmutableList<Any?>,
   private val onItemClick: (Any?) -> Unit,
   val startOffset: Double,
   val endOffset: Double
) : (LazyListScope) -> Unit {

   override operator fun invoke(receiver: LazyListScope) {
        val items = source
        val count = items.size

        // Content type provider for each item
        val typeProvider = SuggestionLookup(
            items = items
        )

        // Composable content for each item
        val contentProvider = SuggestionItemContent(
            items = items,
            onItemClick = onItemClick,
            startOffset = startOffset,
            endOffset = endOffset
        )

        // With key null, Compose keys each item by its position.
        receiver.items(
            count = count,
            key = null,
            contentType = typeProvider,
            itemContent = contentProvider
        )
    }
}
