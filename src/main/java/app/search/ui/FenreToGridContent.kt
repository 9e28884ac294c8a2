/*
 * Turns a flat list of filter rows into lazy grid items, grouping rows that share a filter id into
 * one section. Each row's usage picks how its section is built. Multi-select sections render their
 * options directly and end with a divider. Single-select sections hand each cell to
 * FilterOptionItemFunction and end with a spacer. Option cells go full width when a filter has
 * three or fewer rows and half width otherwise.
 */
package app.search.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import search.model.UniversalSearchViewModel
import timber.log.Timber

/**
 * Fills the two-column grid set up by FenreToSheet, so a span of 2 is a full row.
 */
internal class FenreToGridContent(
  private val filterStates: ImmutableList<UniversalSearchViewModel.FilterState>,
  private val optionClickListener: (filterId: String, isMultiSelect: Boolean) -> Unit,
) : (LazyGridScope) -> Unit {

  /**
   * Runs as the content lambda of the grid, adding items in the order the sections are visited.
   */
  override fun invoke(lazyGridScope: LazyGridScope) {
    // An empty list adds no items, so the grid renders nothing.
    if (filterStates.isEmpty()) {
      return
    }
    // One section per filter id: a full-width title, the option cells, then a full-width separator.
    val distinctFilters = filterStates.distinctBy { it.filterId }

    // distinctBy keeps the first row for each filter id, so sections follow the order of each id's
    // first appearance, and that first row's usage alone decides the section type.
    distinctFilters.forEach { item ->
      if (item.usage == UniversalSearchViewModel.SelectionType.MULTI_SELECT) {
        // Collects every row with this id, the first one included, so a filter with 5 rows yields
        // 5 option cells.
        val filterOptions = filterStates
          .filter { it.filterId == item.filterId }
          .toImmutableList()
        // In the two-column grid, 3 options get span 2 each and fill three rows, while 4 options
        // get span 1 and fill two rows of two.
        val spanCount = if (filterOptions.size <= 3) 2 else 1
        lazyGridScope.item(span = { GridItemSpan(maxLineSpan) }) {
          TitleTextFunction(filterOptions).invoke(this)
        }
        lazyGridScope.items(
          filterOptions.size,
          span = { GridItemSpan(spanCount) },
        ) { index ->
          val option = filterOptions[index]
          // Each cell reads its option by index from the same filtered list used for the item
          // count.
          FenreToOption.render(option.optionTitle, option.isSelected, option.optionId, optionClickListener)
        }
        lazyGridScope.item(span = { GridItemSpan(maxLineSpan) }) {
          Divider(modifier = Modifier.padding(vertical = 2.dp))
        }
      } else if (item.usage == UniversalSearchViewModel.SelectionType.SINGLE_SELECT) {
        val filterOptions = filterStates
          .filter { it.filterId == item.filterId }
          .toImmutableList()
        val spanCount = if (filterOptions.size <= 3) 2 else 1
        lazyGridScope.item(span = { GridItemSpan(maxLineSpan) }) {
          TitleTextFunction(filterOptions).invoke(this)
        }
        lazyGridScope.items(filterOptions.size, span = { GridItemSpan(spanCount) }) { index ->
          FilterOptionItemFunction(filterOptions, optionClickListener).invoke(this, index)
        }
        lazyGridScope.item(span = { GridItemSpan(maxLineSpan) }) {
          Spacer(modifier = Modifier.height(6.dp))
        }
      } else if (item.usage == UniversalSearchViewModel.SelectionType.UNKNOWN) {
        // An UNKNOWN section adds nothing to the grid and is only logged.
        Timber.e("Unknown Filter error")
      }
    }
  }
}
