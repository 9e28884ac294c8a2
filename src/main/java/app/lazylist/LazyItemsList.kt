package app.lazylist

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlinx.collections.immutable.ImmutableList

// A row that scrolls by itself; user scrolling is disabled.
@Composable
fun <T> ItemsList(
        items: ImmutableList<T>,
        modifier: Modifier = Modifier,
        horizontalArrangement: Arrangement.Horizontal,
        scrollBehavior: ScrollBehavior = ScrollBehavior(0),
        itemContent: @Composable (T) -> Unit,
) {
    val listState = rememberLazyListState()

    // The content object is rebuilt only when items changes. The items repeat without end, so the
    // row can keep scrolling; an empty list shows nothing.
    val content = remember(items) { RepeatingItemsContent(items, itemContent) }
    LazyRow(
            modifier = modifier, state = listState, horizontalArrangement = horizontalArrangement, userScrollEnabled = false,
    ) {
        items(if (items.isEmpty()) 0 else Int.MAX_VALUE) { index -> with(content) { RepeatingItem(index % items.size) } }
    }


    // Keyed on items: a new list cancels this loop and restarts it with a fresh initial delay, and
    // leaving composition stops it.
    LaunchedEffect(items) {
        scrollToOffset(listState, scrollBehavior.distancePx, scrollBehavior.delayMs)
    }
}

// Waits, then scrolls by [amount] every [delayMillis] ms, forever.
suspend fun scrollToOffset(listState: LazyListState, amount: Float, delayMillis: Long) {
    delay(delayMillis)
    while (true) {
        // PreventUserInput keeps gestures from interrupting a step.
        listState.scroll(MutatePriority.PreventUserInput) {
            scrollBy(amount)
        }
        delay(delayMillis)
    }
}
