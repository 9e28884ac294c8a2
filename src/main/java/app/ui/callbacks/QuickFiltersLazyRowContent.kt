/*
 * Supplies the quick filter row's lazy content. It adds one item per filter, and every item is
 * drawn by one shared QuickFilterItemContent.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListScope

import app.feed.action.FeedAction

import kotlinx.collections.immutable.ImmutableList

import filter.state.FilterBaseState

class QuickFiltersLazyRowContent(
  private val onAction: (FeedAction) -> Unit,
  private val filters: ImmutableList<FilterBaseState>
) : (LazyListScope) -> Unit {
  override fun invoke(p1: LazyListScope) {
    val itemCount = filters.size
    val itemContent = QuickFilterItemContent(onAction, filters)
    // The with block brings the member extension invoke into scope, so it runs with this item's
    // LazyItemScope as its receiver.
    p1.items(count = itemCount) { index -> with(itemContent) { invoke(index) } }
  }
}
