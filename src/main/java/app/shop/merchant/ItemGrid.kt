/*
 * Lays out a generic list as a fixed two-column DynamicGrid and hands each cell's index and item
 * to the caller's composable.
 */
package app.shop.merchant

import affirm.theme.CustomDimensions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.lazylist.DynamicGrid
import kotlinx.collections.immutable.ImmutableList

/** Two-column grid of [items], spaced by the theme's size3 dimension in both directions. */
@Composable
fun <T : Any> ItemGrid(
    modifier: Modifier = Modifier,
    items: ImmutableList<T>,
    itemSize: Dp,
    gridContent: @Composable (index: Int, item: T) -> Unit,
) {
    // Both spacing arguments read size3 from the current theme dimensions, so they change
    // together, while itemSize is passed through unchanged.
    DynamicGrid(
        2,
        items,
        modifier,
        Arrangement.spacedBy(CustomDimensions.customDimensions.current.size3),
        Arrangement.spacedBy(CustomDimensions.customDimensions.current.size3),
        itemSize,
    ) { index, item ->
        gridContent(index, item)
    }
}
