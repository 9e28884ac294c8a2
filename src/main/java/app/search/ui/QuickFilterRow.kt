/*
 * Lays out the quick filters as a horizontally scrolling row. The screen margin serves both as
 * side padding and as the gap between buttons, and item creation is delegated to
 * QuickFilterRowBuilder.
 */
package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.eldarix.network.models.TrackerV3
import kotlinx.collections.immutable.ImmutableList
import search.model.UniversalSearchViewModel.FilterState
import affirm.theme.LocalCustomDimensions

object QuickFilterRow {
  @Composable
  fun render(
    quickFilter: ImmutableList<FilterState>,
    quickFilterClicked: (String, Boolean, TrackerV3?) -> Unit
  ) {
    LazyRow(
      modifier = Modifier.padding(horizontal = LocalCustomDimensions.current.screenHorizontalMargin),
      horizontalArrangement = Arrangement.spacedBy(LocalCustomDimensions.current.screenHorizontalMargin),
      content = remember(quickFilter, quickFilterClicked) { QuickFilterRowBuilder(quickFilter, quickFilterClicked) }
    )
  }
}
