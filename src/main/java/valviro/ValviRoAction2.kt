/*
 * Sealed set of actions covering filter, category and quick-filter taps, merchant paging, tile
 * click and visibility events, and page controls; any exhaustive when over ValviRoAction must
 * handle each case.
 */
package valviro

import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit

sealed interface ValviRoAction {
  data object ApplyFenreToTapped : ValviRoAction

  /**
   * Tap actions on categories and options carry the tapped id together with an isSelected flag.
   */
  data class CategoryTapped(
    val categoryId: String,
    val isSelected: Boolean,
  ) : ValviRoAction

  data object ClearAllFenreToTapped : ValviRoAction

  data object FetchMoreMerchant : ValviRoAction

  data class FenreToOptionTapped(
    val optionId: String,
    val isSelected: Boolean,
  ) : ValviRoAction

  data object FenreToTapped : ValviRoAction

  /**
   * Carries the clicked tile along with its position in the list.
   */
  data class MerchantTileClicked(
    val merchantTile: UniversalSearchUnit,
    val position: Int,
  ) : ValviRoAction

  data class OnMerchantSeen(
    val index: Int,
  ) : ValviRoAction

  data object PageCloseTapped : ValviRoAction

  data class QuickFilterOptionTapped(
    val optionId: String,
    val isSelected: Boolean,
  ) : ValviRoAction

  data object ResetFilterTapped : ValviRoAction

  data object SearchBarTapped : ValviRoAction
}
