/*
 * Builds a lazy-list item lambda that draws, for each index, a padded column of two stacked
 * shimmer placeholders, with wider outer padding at the list edges.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.LocalDimensions

internal fun categoryItemsContent(
    categories: List<List<*>>,
    items: List<*>,
    spacing: Dp,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val category = categories[index]
    val startPadding = if (index == 0) 24.dp else 16.dp
    val endPadding = if (index == items.lastIndex) 24.dp else 16.dp
    Column(
        modifier = Modifier.padding(start = startPadding, end = endPadding)
    ) {
        SpacedDivider(spacing)
        // The second placeholder is pushed down by the theme's top padding.
        SpacedDivider(spacing, Modifier.padding(top = LocalDimensions.current.topPadding))
    }
}
