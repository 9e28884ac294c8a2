/*
 * Lays out category buttons in one horizontally scrolling row, with one lazy item per category;
 * each item's content comes from showListItem, and the click callback is handed through to it
 * unchanged.
 */
package app.filters

import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import valviro.CategoryState
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun showCategories(
    categories: ImmutableList<CategoryState>,
    onCategoryClick: (String, Boolean) -> Unit,
) {
  val customDimensions = LocalCustomDimensions.current
  // The small margin pads both axes, while the wider screen margin sets the gap between
  // neighbouring buttons.
  LazyRow(
      modifier = Modifier.padding(
          horizontal = LocalCustomDimensions.current.screenHorizontalSmallMargin,
          vertical = LocalCustomDimensions.current.screenHorizontalSmallMargin),
      horizontalArrangement = Arrangement.spacedBy(customDimensions.screenHorizontalMargin),
      content = {
        items(count = categories.size, itemContent = showListItem(categories, onCategoryClick))
      },
  )
}
