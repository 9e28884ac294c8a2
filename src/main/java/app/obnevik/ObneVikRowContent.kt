/*
 * Supplies LazyRow content as a plain function object whose invoke registers one lazy item per
 * element of items and hands each item's drawing to MerchantItemContent with the list, spacing,
 * transformation and item lambda.
 */
package app.obnevik

import androidx.compose.foundation.lazy.LazyListScope
import java.util.ArrayList
import coil.transform.Transformation

/**
 * LazyRow content that adds one item per entry of [items].
 */
class ObneVikRowContent(
    val items: ArrayList<*>,
    val itemSpacing: Float,
    val itemState: Transformation,
    val itemContent: Function2<*, *, *>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val items = items
        val size = items.size
        val itemIndexLookup = MerchantIndexLookup(items)
        val itemState = itemState
        val itemContent = itemContent
        // The null key leaves items keyed by position, and MerchantIndexLookup fills the
        // contentType slot of LazyListScope.items.
        scope.items(
            size,
            null,
            itemIndexLookup,
            itemContent = MerchantItemContent(items, itemSpacing, itemState, itemContent)
        )
    }
}
