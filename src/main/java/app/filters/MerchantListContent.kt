package app.filters

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import valviro.ValviRoState
import events.UiEventHandler

/**
 * Builds list content with one item per merchant tile, each rendered by
 * ValviRoItemRenderer using the shared list state.
 */
internal fun MerchantListContent(
    merchants: ValviRoState.BrowserMode.LoadedMode,
    onMerchantTileClicked: UiEventHandler,
    listState: LazyListState,
): LazyListScope.() -> Unit = {
  items(
      count = merchants.merchantTiles.size,
      itemContent = ValviRoItemRenderer(merchants, onMerchantTileClicked, listState),
  )
}
