/*
 * Renders one grid cell of filter options. The grid calls invoke with an item index, which picks
 * that FilterState and hands its title, selection and id to FenreToOption.render, along with the
 * shared click callback.
 */
package app.search.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList
import search.model.UniversalSearchViewModel.FilterState

internal class FenreToItemContent(
  private val items: ImmutableList<FilterState>,
  private val onOptionClick: (String, Boolean) -> Unit
) {
  @Composable
  operator fun invoke(
    scope: LazyGridItemScope,
    index: Int
  ) {
    // index must lie in 0 until items.size, or get throws IndexOutOfBoundsException.
    val filterState = this.items.get(index)

    FenreToOption.render(
      filterState.optionTitle,
      filterState.isSelected,
      filterState.optionId,
      this.onOptionClick
    )
  }
}
