/*
 * Adapts a UiEventHandler into the (tile, position) callback that showMerchantTile expects,
 * wrapping each click in a MerchantTileClicked action before passing it to onEvent.
 */
package app.filters

import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import valviro.ValviRoAction
import events.UiEventHandler

internal fun MerchantTileClick(
    onMerchantTileClicked: UiEventHandler<ValviRoAction>,
): (UniversalSearchUnit, Int) -> Unit = { merchantTile, position ->
  onMerchantTileClicked.onEvent(
      event = ValviRoAction.MerchantTileClicked(
          merchantTile = merchantTile,
          position = position,
      ),
  )
}
