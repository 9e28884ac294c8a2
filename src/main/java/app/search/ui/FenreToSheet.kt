/*
 * Builds a filter bottom sheet with a header, a scrolling two-column grid of filter options, and a
 * row of clear and apply buttons. FenreToSheet lays these out and passes the shared sheet state
 * down. The header's close icon and the apply button hide the sheet through that state, but the
 * clear button does not. Option clicks, reset and apply are reported to the caller's callbacks,
 * and no filter state is held here.
 */
package app.search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState as SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources4.DrawableResources
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.ui.components.button.TextButton
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import navigation3.AccessibilityStrings
import search.model.UniversalSearchViewModel
import search2.Strings

/**
 * Places clear on the left and apply on the right, spread apart by SpaceBetween.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FilterActionButtons(
  sheetState: SheetState,
  resetButtonClicked: () -> Unit,
  applyButtonClicked: () -> Unit,
) {
  // The hide call suspends, so it needs a scope. This one is tied to the composition and is
  // cancelled if the row leaves it.
  val coroutineScope = rememberCoroutineScope()
  Row(
    modifier = Modifier
      .padding(bottom = LocalCustomDimensions.current.screenHorizontalMargin)
      .fillMaxWidth(1f),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Clearing only reports the click and leaves the sheet open.
    TextButton(
      stringResource(Strings.clear_button),
      { resetButtonClicked() },
      size = ButtonSize.MEDIUM,
      emphasis = ButtonEmphasis.TERTIARY,
    )
    TextButton(
      stringResource(Strings.apply_button),
      {
        applyButtonClicked()
        // The apply callback has already run synchronously before the hide animation is launched.
        coroutineScope.launch { sheetState.hide() }
      },
      size = ButtonSize.MEDIUM,
    )
  }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FilterSheetHeader(
  sheetState: SheetState,
  fenreToMetadata: UniversalSearchViewModel.FenreToMetadata,
) {
  // Gives the close icon's click a scope for the suspending hide.
  val coroutineScope = rememberCoroutineScope()
  Row(
    modifier = Modifier.fillMaxWidth(1f),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // This spacer gives the row a leading element, so SpaceBetween puts the title in the middle
    // slot rather than at the start.
    Spacer(modifier = Modifier.size(10.dp))
    Text(
      text = fenreToMetadata.title,
      color = LocalColors.current.textPrimary,
      style = LocalTypography.current.headline,
    )
    // Tapping the icon hides the sheet without calling the reset or apply callback.
    Image(
      painter = painterResource(DrawableResources.icon_close),
      contentDescription = stringResource(AccessibilityStrings.accessibility_close_navigation_action),
      modifier = Modifier.clickable { coroutineScope.launch { sheetState.hide() } },
      colorFilter = ColorFilter.tint(LocalColors.current.iconPrimary),
    )
  }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FenreToSheet(
  fenreToMetadata: UniversalSearchViewModel.FenreToMetadata,
  fenreTo: ImmutableList<UniversalSearchViewModel.FilterState>,
  sheetState: SheetState,
  resetButtonClicked: () -> Unit,
  applyButtonClicked: () -> Unit,
  fenreToOptionClicked: (String, Boolean) -> Unit,
) {

  // The same margin pads the column on every side and separates the grid from the buttons.
  val horizontalMargin = LocalCustomDimensions.current.screenHorizontalMargin
  Column(
    modifier = Modifier.padding(horizontal = horizontalMargin, vertical = horizontalMargin),
  ) {
    FilterSheetHeader(sheetState, fenreToMetadata)

    // Two fixed columns match FenreToGridContent's spans: 2 fills a row, 1 takes half.
    LazyVerticalGrid(
      columns = GridCells.Fixed(2),
      modifier = Modifier
        .weight(1f)
        .padding(bottom = horizontalMargin),
      content = FenreToGridContent(fenreTo, fenreToOptionClicked),
    )
    // The grid above takes only the height left over through weight(1f), so these buttons stay
    // visible below it while the grid scrolls.
    FilterActionButtons(sheetState, resetButtonClicked, applyButtonClicked)
  }
}
