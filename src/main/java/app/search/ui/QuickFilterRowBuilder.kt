/*
 * Fills a LazyRow with one item per quick filter. Each item is drawn by a single
 * QuickFilterItemContent that is built once per invocation and shared by every item.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.eldarix.network.models.TrackerV3
import kotlinx.collections.immutable.ImmutableList
import search.model.UniversalSearchViewModel.FilterState

internal class QuickFilterRowBuilder(
  private val quickFilters: ImmutableList<FilterState>,
  private val quickFilterClicked: (String, Boolean, TrackerV3?) -> Unit
) : Function1<LazyListScope, Unit> {
  override fun invoke(lazyRow: LazyListScope) {
    val itemContent = QuickFilterItemContent(this.quickFilters, this.quickFilterClicked)
    lazyRow.items(
      count = quickFilters.size,
      itemContent = { index -> itemContent(this, index) }
    )
  }
}
