/*
 * Draws a section heading in a grid cell. It takes the filter title of the first FilterState and
 * styles it with the theme's gray, headline font and top screen margin.
 */
package app.search.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import search.model.UniversalSearchViewModel.FilterState
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography as LocalDeprecatedTypography

internal class SingleLabelContent(
  private val items: ImmutableList<FilterState>
) {
  @Composable
  operator fun invoke(scope: LazyGridItemScope) {
    // first() throws NoSuchElementException when items is empty, so callers must pass at least one
    // entry.
    Text(text = this.items.first().filterTitle,
      modifier = Modifier.padding(top = LocalCustomDimensions.current.screenVerticalMargin),
      color = LocalColors.current.gray90,
      style = LocalDeprecatedTypography.current.headlineSemibold)
  }
}
