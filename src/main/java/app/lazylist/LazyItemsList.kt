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
import app.home.HomeStateHandler
import kotlinx.coroutines.delay
import kotlinx.collections.immutable.ImmutableList

// A row that scrolls by itself; user scrolling is disabled.
@Composable
fun ItemsList(
        items: ImmutableList<Any?>,
        modifier: Modifier = Modifier,
        horizontalArrangement: Arrangement.Horizontal,
        scrollBehavior: ScrollBehavior = ScrollBehavior(0),
) {
    val listState = rememberLazyListState()

    // The content object is rebuilt only when items changes.
    LazyRow(
            modifier = modifier, state = listState, horizontalArrangement = horizontalArrangement, userScrollEnabled = false, content = remember(items) { HomeStateHandler(items) },
    )


    // Keyed on items: a new list cancels this loop and restarts it with a fresh initial delay, and
    // leaving composition stops it.
    LaunchedEffect(items) {
        scrollToOffset(listState, scrollBehavior.amountPerStep, scrollBehavior.delayPerStepMillis())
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
