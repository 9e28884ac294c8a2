/*
 * Lays out category filter chips in a horizontally scrolling lazy row and hands each chip to
 * feedItems with the whole list and its index.
 */
package app.shop.merchant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.action.FeedAction
import theme.LocalDimensions
import merchant.browser.filter.CategoryFilterModel
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun categoryList(
    onAction: (FeedAction) -> Unit,
    categories: ImmutableList<CategoryFilterModel>,
    modifier: Modifier
) {
    // The padding is appended after the caller's modifier and covers start, end and bottom only,
    // so the top edge gets none.
    LazyRow(
        modifier = modifier.padding(
            start = LocalDimensions.current.spacingLarge,
            end = LocalDimensions.current.spacingLarge,
            bottom = LocalDimensions.current.spacingLarge
        ),
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacingSmall)
    ) {
        // Items are generated by index, so an empty list yields no chips.
        items(categories.size) { index ->
            feedItems(categories, onAction, index)
        }
    }
}
