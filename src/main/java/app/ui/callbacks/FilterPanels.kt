/*
 * Composes the feed's two filter surfaces. The first is a bottom sheet listing the mega filters.
 * The second is a row holding a button that opens the sheet, followed by a horizontally scrolling
 * list of quick filters. Every interaction becomes a FeedAction sent to one onAction callback, and
 * the sheet's reset, apply, close and option taps each map to a distinct action. The button and
 * the sheet must be given the same ModalBottomSheetState, because the button opens the sheet by
 * calling show() on that state.
 */
package app.ui.callbacks

import app.feed.action.FeedAction

import app.fenreto.FenreToSheet
import app.fenreto.FenreToButton

import app.resources2.Strings

import app.capture.onSeen

import filter.state.FilterBaseState

import kotlinx.collections.immutable.ImmutableList

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.launch

import androidx.compose.ui.res.stringResource

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import affirm.theme.LocalCustomDimensions

import androidx.compose.foundation.lazy.LazyRow

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showMegaFilters(
  megaFilters: ImmutableList<FilterBaseState>,
  sheetState: ModalBottomSheetState,
  onAction: (FeedAction) -> Unit
) {
  FenreToSheet(
    fenreToTitle = stringResource(Strings.filters_title),
    fenreTo = megaFilters,
    sheetState = sheetState,
    resetButtonClicked = { onAction(FeedAction.ClearAllFenreToOptionClickedAction) },
    applyButtonClicked = { onAction(FeedAction.ApplyButtonClickedAction) },
    onClosePressed = { onAction(FeedAction.OnCloseBottomSheetClickedAction) },
    fenreToOptionClicked = { optionId, isSelected -> onAction(FeedAction.FenreToOptionClickedAction(optionId, isSelected)) }
  )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showQuickFilters(
  quickFilters: ImmutableList<FilterBaseState>,
  sheetState: ModalBottomSheetState,
  onAction: (FeedAction) -> Unit,
  isEnabled: Boolean,
) {
  // A scope is needed because show() suspends and click handlers are not coroutines. Because it is
  // remembered, the scope is tied to this composition and is cancelled when the row leaves.
  val coroutineScope = rememberCoroutineScope()
  Row(
    modifier =
      Modifier.padding(horizontal = LocalCustomDimensions.current.screenHorizontalMargin),
    horizontalArrangement =
      Arrangement.spacedBy(LocalCustomDimensions.current.screenHorizontalSmallMargin),
    verticalAlignment = Alignment.Top
  ) {
    // The click action is sent before the sheet starts opening. The button can be tapped only
    // while isEnabled is true, and its impression is reported through onSeen.
    FenreToButton(
      modifier =
        Modifier.onSeen { onAction(FeedAction.FenreToButtonImpressed) },
      onClick = {
        onAction(FeedAction.FenreToButtonClickedAction)
        coroutineScope.launch { sheetState.show() }
      },
      enabled = isEnabled
    )
    // Item spacing and bottom padding both use the small horizontal margin. The items themselves
    // come from QuickFiltersLazyRowContent.
    LazyRow(
      modifier =
        Modifier.padding(
          bottom = LocalCustomDimensions.current.screenHorizontalSmallMargin
        ),
      horizontalArrangement =
        Arrangement.spacedBy(LocalCustomDimensions.current.screenHorizontalSmallMargin),
      content = QuickFiltersLazyRowContent(onAction, quickFilters)
    )
  }
}
