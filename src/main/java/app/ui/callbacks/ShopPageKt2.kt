/*
 * Picks the shop home screen from the state: a placeholder while loading, an error view with a
 * retry callback on failure, and the full content once loaded, which receives the list state,
 * search offset, callbacks, modifier and clock.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.shop.state.HomeState
import datetime.Clock
import androidx.compose.runtime.MutableFloatState

@Composable
fun ShopPage(
    shopPageState: HomeState,
    listState: LazyListState,
    searchSectionOffsetPxState: MutableFloatState,
    onAction: (Any) -> Unit,
    onSectionSeen: (Boolean, String) -> Unit,
    modifier: Modifier = Modifier,
    clock: Clock
) {
    when (shopPageState) {
        is HomeState.Loading -> PlaceholderScreen()
        is HomeState.Error -> {
            // Keyed on onAction so the same retry callback instance survives recompositions and is
            // rebuilt only when onAction changes.
            val onRetry = remember(onAction) { ItemContentRenderer(onAction, 0) }
            ShopErrorState(modifier, onRetry)
        }
        is HomeState.Loaded -> ShopPageContent(
            shopPageState,
            listState,
            searchSectionOffsetPxState,
            onAction,
            onSectionSeen,
            modifier,
            clock
        )
    }
}
