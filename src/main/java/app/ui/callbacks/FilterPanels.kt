package app.ui.callbacks

import app.feed.action.FeedAction

import app.fenreto.FenreToSheet
import app.fenreto.FenreToButton

import app.loans.ui.EventDispatchInvoker

import app.aisearch.ActionThunk

import app.savings.SavingsThunk

import app.resources2.Strings

import app.capture.onSeen

import filter.state.FilterBaseState

import kotlinx.collections.immutable.ImmutableList

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showMegaFilters(
  megaFilters: ImmutableList<FilterBaseState>,
  sheetState: SheetState,
  onAction: (FeedAction) -> Unit
) {
  FenreToSheet(
    title = stringResource(Strings.filters_title),
    megaFilters = megaFilters,
    sheetState = sheetState,
    userEventTracker = EventDispatchInvoker(onAction, 1),
    applyFilters = ActionThunk(onAction, 2),
    selectedOption = SavingsThunk(onAction, 1),
    onDismiss = PayNowEnabledState(onAction, 0)
  )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showQuickFilters(
  quickFilters: ImmutableList<FilterBaseState>,
  sheetState: SheetState,
  onAction: (FeedAction) -> Unit,
  isEnabled: Boolean,
) {
  val coroutineScope = rememberCoroutineScope()
  Row(
    modifier =
      Modifier.padding(horizontal = LocalCustomDimensions.current.screenHorizontalMargin),
    horizontalArrangement =
      Arrangement.spacedBy(LocalCustomDimensions.current.screenHorizontalSmallMargin),
    verticalAlignment = Alignment.Top
  ) {
    FenreToButton(
      modifier =
        Modifier.onSeen(CreditStateProvider(onAction)),
      onClick =
        CheckoutComposablesKt(coroutineScope, onAction, sheetState),
      enabled = isEnabled
    )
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
