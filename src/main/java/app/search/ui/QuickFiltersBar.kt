/*
 * Lays out one horizontal row with FenreToButton first and then the quick filter row, using the
 * screen horizontal margin for both the top padding and the gaps. Click callbacks pass straight
 * through to the children.
 */
package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import app.fenreto.FenreToButton
import com.eldarix.network.models.TrackerV3
import search.model.UniversalSearchViewModel.FilterState
import affirm.theme.LocalCustomDimensions

object QuickFiltersBar {
  @JvmStatic
  @Composable
  fun showQuickFilters(
    enabled: Boolean,
    quickFilters: ImmutableList<FilterState>,
    fenreToButtonClicked: () -> Unit,
    quickFilterClicked: (String, Boolean, TrackerV3?) -> Unit,
    resetFiltersClicked: () -> Unit,
  ) {
    // Top alignment lines up children of different heights along their top edges.
    Row(
      modifier = Modifier.padding(top = LocalCustomDimensions.current.screenHorizontalMargin),
      horizontalArrangement = Arrangement.spacedBy(LocalCustomDimensions.current.screenHorizontalMargin),
      verticalAlignment = Alignment.Top,
    ) {
      // Only this button receives enabled, and the quick filter row does not get it.
      FenreToButton(enabled, fenreToButtonClicked, null)
      // Placed after FenreToButton, so the mega filter button always comes first.
      QuickFilterRow.render(quickFilters, quickFilterClicked)
    }
  }
}
