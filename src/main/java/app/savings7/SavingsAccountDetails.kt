/*
 * Renders the savings account details screen inside a modal bottom sheet layout whose sheet always
 * holds the tooltip from the state. The state's isSheetShowing flag drives the sheet, and a
 * dismissal by the user is sent back as HideTooltipSheet so the flag and the sheet agree again.
 * Tapping the balance or interest title sends ShowTooltipSheet with that section's info and type,
 * and tapping a number row hands its label and value to a DetailRowCallback built on the same
 * handler.
 */
package app.savings7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.account.metadata.MetadataState
import app.navbar.NavBarWithClick
import app.resources.savings.StringIds
import events.UiEventHandler
import module.AccountTooltipType
import module.SavingsAccountDetailsPresenter.UiEvent
import theme.AppTheme
import theme.LocalDimensions

/**
 * The savings account details screen: account and routing numbers (a tap copies them), then the
 * balance and interest sections, whose tap opens their tooltip in a bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SavingsAccountDetailsPage(
  state: SavingsAccountDetailsUiState,
  uiEventHandler: UiEventHandler<UiEvent>,
) {
  val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
  // The sheet follows the state; a swipe that hides it reports HideTooltipSheet.
  LaunchedEffect(state.tooltipSheetState.isSheetShowing) {
    // show and hide suspend while the sheet animates; the effect is keyed on the flag, so a flip
    // mid-animation cancels this run and starts the opposite one.
    if (state.tooltipSheetState.isSheetShowing) sheetState.show() else sheetState.hide()
  }
  // The collector below is launched once per sheet state, so its lambda would otherwise keep
  // reading the state from the first composition.
  val latestState = rememberUpdatedState(state)
  LaunchedEffect(sheetState) {
    snapshotFlow { sheetState.currentValue }.collect {
      // Hidden alone is not enough: when the presenter clears the flag, the effect above hides the
      // sheet and currentValue turns Hidden with the flag already false, so no event goes out.
      if (it == ModalBottomSheetValue.Hidden && latestState.value.tooltipSheetState.isSheetShowing) {
        uiEventHandler.handle(UiEvent.HideTooltipSheet)
      }
    }
  }
  // sheetContent is composed even while the sheet is hidden, so it reads the tooltip info at all
  // times.
  ModalBottomSheetLayout(
    sheetState = sheetState,
    sheetContent = { showTooltip(state.tooltipSheetState.info) },
  ) {
    Column(modifier = Modifier.fillMaxSize()) {
      NavBarWithClick(
        onNavigationIconClick = { uiEventHandler.handle(UiEvent.BackPressed) },
        titleContent = { Text(text = stringResource(StringIds.savings_account_details)) },
      )
      Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        val details = state.accountDetails
        // With no account details, only the navigation bar and an empty scroll area are shown.
        if (details != null) {
          // One callback serves both copy rows and receives the tapped row's label and value.
          val onCopy = DetailRowCallback(uiEventHandler)
          showCopyableDetail(
            stringResource(StringIds.savings_account_details_account_number), details.accountNumber, onCopy,
          )
          showCopyableDetail(
            stringResource(StringIds.savings_account_details_routing_number), details.routingNumber, onCopy,
          )
          // A missing section is skipped; each present one tags its tooltip with its own type.
          details.balance?.let { section ->
            showSection(section) {
              uiEventHandler.handle(UiEvent.ShowTooltipSheet(section.info, AccountTooltipType.Balance))
            }
          }
          details.interest?.let { section ->
            showSection(section) {
              uiEventHandler.handle(UiEvent.ShowTooltipSheet(section.info, AccountTooltipType.Interest))
            }
          }
        }
      }
    }
  }
}

/** One labelled value; a tap hands the label and value to [onCopy]. */
@Composable
fun showCopyableDetail(label: String, value: String, onCopy: (String, String) -> Unit) {
  // clickable comes before padding, so the margins are part of the tap area.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .clickable { onCopy(label, value) }
      .padding(
        horizontal = LocalDimensions.current.screenHorizontalMargin,
        vertical = LocalDimensions.current.screenVerticalSmallMargin,
      ),
  ) {
    Text(text = label, color = AppTheme.colors.contentNeutralMuted)
    Text(text = value, color = AppTheme.colors.text.colorTextDefault)
  }
  // The divider sits outside the padded column, so it spans the full width.
  Divider(color = AppTheme.colors.divider)
}

/** A titled section of label/value rows; a tap on the title calls [onClick]. */
@Composable
fun showSection(section: MetadataState.MetadataSection, onClick: () -> Unit) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        horizontal = LocalDimensions.current.screenHorizontalMargin,
        vertical = LocalDimensions.current.screenVerticalSmallMargin,
      ),
  ) {
    // Only the title is a tap target; a section without a title shows its rows but opens no
    // tooltip.
    section.title?.let {
      Text(
        text = it,
        color = AppTheme.colors.text.colorTextDefault,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.clickable(onClick = onClick),
      )
    }
    // A null list or null entries are dropped; a missing title or value shows as empty text,
    // keeping the row.
    section.items.orEmpty().filterNotNull().forEach { item ->
      Row(modifier = Modifier.fillMaxWidth()) {
        // weight(1f) takes the remaining width, pushing the value to the right end.
        Text(text = item.title.orEmpty(), color = AppTheme.colors.contentNeutralMuted, modifier = Modifier.weight(1f))
        Text(text = item.value.orEmpty(), color = AppTheme.colors.text.colorTextDefault)
      }
    }
  }
  Divider(color = AppTheme.colors.divider)
}

/**
 * Tooltip body: a bold title if set, then for each non-null item its title, value and description,
 * each only when present.
 */
@Composable
private fun showTooltip(info: MetadataState.TooltipInfo) {
  Column(modifier = Modifier.padding(LocalDimensions.current.screenHorizontalMargin)) {
    info.title?.let { Text(text = it, color = AppTheme.colors.text.colorTextDefault, fontWeight = FontWeight.Bold) }
    info.items.orEmpty().filterNotNull().forEach { item ->
      item.title?.let { Text(text = it, color = AppTheme.colors.text.colorTextDefault) }
      item.value?.let { Text(text = it, color = AppTheme.colors.text.colorTextDefault) }
      item.description?.let { Text(text = it, color = AppTheme.colors.contentNeutralMuted) }
    }
  }
}
