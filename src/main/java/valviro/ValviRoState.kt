/*
 * Holds screen state: a mode that starts as Loading, flags for scrolling to top and for filter
 * loading, and the category list.
 */
package valviro

import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit

data class ValviRoViewModel(
  val mode: Mode = Mode.Loading,
  val scrollToTop: Boolean = false,
  val categories: List<CategoryState> = emptyList(),
  val isFilterLoading: Boolean = false,
) {
  sealed interface Mode {
    data object EmptyMode : Mode

    /**
     * Loaded defaults to no tiles with isFetching false.
     */
    data class Loaded(
      val merchantTiles: List<UniversalSearchUnit> = emptyList(),
      val nextMerchantTilePath: String? = "",
      val isFetching: Boolean = false,
    ) : Mode

    data object Loading : Mode
  }
}
