/*
 * Draws the quick filter at one index as a QuickFilterButton, taking its title, selection, id,
 * tracker and default flag from the filter state. Clicks become quick filter actions through
 * FilterOptionClickHandler. Impressions run PageItemAction with the index and the whole list.
 */
package app.ui.callbacks

import app.feed.action.FeedAction

import filter.state.FilterBaseState

import kotlinx.collections.immutable.ImmutableList

import androidx.compose.foundation.lazy.LazyItemScope

import androidx.compose.runtime.Composable

import androidx.compose.ui.Modifier

import app.fenreto.QuickFilterButton

import app.capture.onSeen

class QuickFilterItemContent(
  private val onAction: (FeedAction) -> Unit,
  private val filters: ImmutableList<FilterBaseState>
) {
  @Composable
  operator fun LazyItemScope.invoke(index: Int) {
    // The index must be within filters. QuickFiltersLazyRowContent keeps it in range by setting
    // the item count to filters.size.
    val filter = filters[index]
    val optionTitle = filter.optionTitle
    val isSelected = filter.isSelected
    val optionId = filter.optionId
    QuickFilterButton(
      title = optionTitle,
      selected = isSelected,
      optionId = optionId,
      tracker = filter.trackerV3,
      quickFilterClicked = FilterOptionClickHandler(onAction),
      modifier =
      Modifier.onSeen { PageItemAction(index, onAction, filters).invoke() },
      isDefault = filter.isDefault,
    )
  }
}
