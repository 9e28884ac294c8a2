package app.lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

/** A row of [items], each drawn by [itemContent]. */
@Composable
fun <T> ItemsRow(
    items: ImmutableList<T>,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    itemContent: @Composable (T) -> Unit,
) {
    LazyRow(modifier = modifier, horizontalArrangement = horizontalArrangement) {
        items(items) { itemContent(it) }
    }
}
