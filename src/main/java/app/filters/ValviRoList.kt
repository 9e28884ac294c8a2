/*
 * Shows the loaded merchant tiles in a lazy column and routes tile clicks and requests for more
 * merchants to the event handler as actions. It also watches the list's first visible index and
 * reports each change as a seen event.
 */
package app.filters

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import valviro.ValviRoAction
import valviro.ValviRoViewModel as ValviRoState
import events.UiEventHandler

@Composable
fun valviRoList(
    valviRoEvents: UiEventHandler<ValviRoAction>,
    content: ValviRoState.Mode.Loaded,
    listState: LazyListState,
) {
    LazyColumn(
        state = listState,
    ) {
        // Tiles are built by count and looked up by index, so the index also serves as the
        // position reported on a click.
        items(content.merchantTiles.size) { index ->
            val unit = content.merchantTiles[index]
            showMerchantTile(
                unit,
                { clickedUnit, position ->
                    valviRoEvents.handle(ValviRoAction.MerchantTileClicked(clickedUnit, position))
                },
                index,
                { valviRoEvents.handle(ValviRoAction.FetchMoreMerchant) },
                content,
                listState,
            )
        }
    }
    // Reports each newly reached first visible item
    LaunchedEffect(listState) {
        // snapshotFlow emits again whenever firstVisibleItemIndex changes, and
        // distinctUntilChanged drops repeated values. Scrolling through indexes 3, 4, 4 therefore
        // reports 3 and then 4 only once. The effect restarts only if a different listState object
        // is passed.
        snapshotFlow<Int> {
            listState.firstVisibleItemIndex
        }.distinctUntilChanged().collectLatest {
            valviRoEvents.handle(ValviRoAction.OnMerchantSeen(it))
        }
    }
}
