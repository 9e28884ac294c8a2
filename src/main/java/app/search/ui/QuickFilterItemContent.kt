/*
 * Renders one quick-filter button in a lazy list. invoke looks up the FilterState at the given
 * index and passes its title, selection, option id and tracker to QuickFilterButton.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.eldarix.network.models.TrackerV3
import kotlinx.collections.immutable.ImmutableList
import app.fenreto.QuickFilterButton
import search.model.UniversalSearchViewModel.FilterState

internal class QuickFilterItemContent(
  private val quickFilters: ImmutableList<FilterState>,
  private val onFilterClick: (String, Boolean, TrackerV3?) -> Unit
) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int
  ) {
    val quickFilter = this.quickFilters.get(index)

    QuickFilterButton(
      title = quickFilter.filterTitle,
      selected = quickFilter.isSelected,
      optionId = quickFilter.optionId,
      tracker = quickFilter.trackerV3,
      quickFilterClicked = this.onFilterClick,
      modifier = null
    )
  }
}
