/*
 * Builds one filter section inside a lazy grid. It shows a full-width headline taken from the
 * first state's filterTitle, then one checkbox row per state, then an empty full-width item. Each
 * row reports a click through the shared callback as the option id plus the new checked value.
 */
package app.fenreto

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.Checkbox as FilterCheckbox
import filter.state.FilterBaseState
import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import theme.LocalTypography

/**
 * Disabling an option both greys its label and turns off the checkbox, so a disabled row does not
 * react to taps or call fenreToOptionClicked.
 */
@Composable
fun FenreToOption(
  title: String,
  isSelected: Boolean,
  optionId: String,
  fenreToOptionClicked: (String, Boolean) -> Unit,
  isDisabled: Boolean,
) {
  val textColor =
    if (isDisabled) {
      LocalColors.current.contentNeutralDisabled
    } else {
      LocalColors.current.gray90
    }
  Row(
    modifier =
      Modifier
        .padding(top = LocalCustomDimensions.current.filterOptionTopPadding),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Remembered on optionId and the callback, so recompositions reuse the same lambda unless
    // either changes. The checkbox's requested state is forwarded together with the id.
    val onCheckedChange =
      remember(
        optionId,
        fenreToOptionClicked,
      ) {
        { checked: Boolean -> fenreToOptionClicked(optionId, checked) }
      }
    FilterCheckbox(
      checked = isSelected,
      onCheckedChange = onCheckedChange,
      enabled = !isDisabled,
    )
    Text(
      text = title,
      modifier =
        Modifier
          .padding(horizontal = LocalCustomDimensions.current.filterOptionLabelPadding),
      color = textColor,
      style = LocalTypography.current.bodyRegular,
    )
  }
}

/**
 * filterStates must not be empty, because first() throws NoSuchElementException on an empty list.
 * With 3 states each option spans 2 columns, and with 4 states each spans 1; on a 2-column grid
 * that means one option per row versus two.
 */
fun LazyGridScope.addFilterSections(
  filterStates: ArrayList<FilterBaseState>,
  fenreToOptionClicked: (String, Boolean) -> Unit,
) {
  // Few options take a full row each, more options share rows
  val gridSize = if (filterStates.size <= 3) 2 else 1
  item(
    span = { GridItemSpan(maxLineSpan) },
  ) {
    Text(
      text = filterStates.first().filterTitle,
      modifier =
        Modifier
          .padding(top = LocalCustomDimensions.current.screenVerticalMargin),
      style = LocalTypography.current.headlineSemibold,
      color = LocalColors.current.gray90,
    )
  }
  items(
    count = filterStates.size,
    span = { GridItemSpan(gridSize) },
  ) { index ->
    filterStates[index].apply {
      FenreToOption(
        title = optionTitle,
        isSelected = isSelected,
        optionId = optionId,
        fenreToOptionClicked = fenreToOptionClicked,
        isDisabled = isDisabled,
      )
    }
  }
  // An empty full-width item ends the section after the last option.
  item(
    span = { GridItemSpan(maxLineSpan) },
  ) {
  }
}
