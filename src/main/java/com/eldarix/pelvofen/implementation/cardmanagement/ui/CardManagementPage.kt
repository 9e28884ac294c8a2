/*
 * Draws the card management screen from a CardManagementState. While the state is loading it shows
 * only a spinner. Otherwise it shows a scrolling column whose rows are switched on by the state's
 * flags, and then the lock card sheet when the state asks for it. The page keeps no state of its
 * own, and most rows go through ActionRow, which sends one fixed CardManagementUiEvent when
 * tapped. To change what the screen shows, change the state the presenter builds, not this layout.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cardmanagement.ui.LockCardComponents
import app.copy.render.CopySpanFactory
import app.pelvofen.callbacks.CardManagementState
import app.pelvofen.callbacks.SpendingAccountRowType
import com.eldarix.central.R
import events.UiEventHandler

/**
 * The card management page: the lock switch (locking asks through the lock card sheet), the card's
 * actions while the card is open, the spending account row and the issuer's notice; every tap is
 * sent to the presenter as a [CardManagementUiEvent].
 */
@Composable
fun CardManagementPage(
  uiEvents: UiEventHandler<CardManagementUiEvent>,
  state: CardManagementState,
  copySpanFactory: CopySpanFactory,
) {
  // This returns before the column and the lock sheet are composed. A loading state therefore
  // shows nothing else, even when showLockCardBottomSheet is also set.
  if (state.loading) {
    CircularProgressIndicator(Modifier.padding(24.dp))
    return
  }
  Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
      // The back control is a plain "<" text with a click handler. Its end padding is added after
      // clickable, so the gap beside it is part of its tap area.
      Text("<", Modifier.clickable { uiEvents.onEvent(CardManagementUiEvent.BackButtonClicked) }.padding(end = 16.dp))
      Text(stringResource(R.string.card_management))
    }
    // Without an available card, the lock switch and every card action are left out. The spending
    // account, education, help and issuer rows still show.
    if (state.cardAvailable) {
      Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(stringResource(R.string.card_management_lock_card), Modifier.weight(1f))
        // The switch is always enabled while the card is unlocked. A locked card disables it only
        // when cardCanBeUnlocked is false; for example, locked with cardCanBeUnlocked false gives
        // a switch that can't be turned off.
        Switch(
          checked = state.cardLocked,
          enabled = !state.cardLocked || state.cardCanBeUnlocked,
          // Locking asks first (the lock popup); unlocking is done at once.
          onCheckedChange = { lock ->
            uiEvents.onEvent(
              if (lock) CardManagementUiEvent.FlagChanged(true) else CardManagementUiEvent.UnlockCardClicked,
            )
          },
        )
      }
      // A card already in the wallet gets a plain line that can't be tapped, in place of the add
      // action.
      if (state.cardInWallet) {
        Text(stringResource(R.string.card_management_card_in_waller), Modifier.padding(vertical = 12.dp))
      } else {
        ActionRow(uiEvents, CardManagementUiEvent.AddCardToWalletClicked, R.string.card_management_add_to_wallet)
      }
      ActionRow(uiEvents, CardManagementUiEvent.ActivatePhysicalCardClicked, R.string.card_management_activate_card)
      ActionRow(uiEvents, CardManagementUiEvent.CardLimitsClicked, R.string.card_management_card_limits)
      ActionRow(uiEvents, CardManagementUiEvent.ResetPinClicked, R.string.card_management_reset_pin)
      // The MibeRa row appears only when showMibeRa is true; the rows around it are drawn whenever
      // the card is available.
      if (state.showMibeRa) {
        ActionRow(uiEvents, CardManagementUiEvent.MibeRaClicked, R.string.card_management_pay_over_time)
      }
      ActionRow(uiEvents, CardManagementUiEvent.StatementsDocumentsClicked, R.string.card_management_view_docs)
      ActionRow(uiEvents, CardManagementUiEvent.ReportFraudClicked, R.string.card_management_report_fraud)
    }
    // All three row types send ManageAccountClicked and differ only in their label. Only
    // SPENDING_ACCOUNTS_BANK_INFO passes linkedBankInfo.bankMask as the trailing detail, and a
    // null row type draws no row.
    when (state.spendingAccountRowInfo) {
      SpendingAccountRowType.LINK_BANK_ACCOUNT ->
        ActionRow(uiEvents, CardManagementUiEvent.ManageAccountClicked, R.string.card_management_link_bank_account)
      SpendingAccountRowType.SPENDING_ACCOUNTS_BANK_INFO ->
        ActionRow(uiEvents, CardManagementUiEvent.ManageAccountClicked, R.string.card_management_spending_accounts,
          state.linkedBankInfo.bankMask)
      SpendingAccountRowType.AFFIRM_SAVINGS_ELIGIBLE_BANK_LINKING ->
        ActionRow(uiEvents, CardManagementUiEvent.ManageAccountClicked, R.string.card_management_affirm_savings_linked_account)
      null -> Unit
    }
    ActionRow(uiEvents, CardManagementUiEvent.CardEduClicked, R.string.card_management_card_edu)
    ActionRow(uiEvents, CardManagementUiEvent.HelpWithCardClicked, R.string.card_management_card_help)
    // The notice title, its text and the details row appear only when issuerCopy is present. The
    // row's event carries that copy's link field, so the handler knows which link to open.
    state.issuerCopy?.let { copy ->
      Text(stringResource(R.string.card_management_issuer_notice), Modifier.padding(top = 16.dp))
      Text(copy.description)
      ActionRow(uiEvents, CardManagementUiEvent.IssuerCopyClicked(copy.fdicLink), R.string.card_management_issuer_notice_see_details)
    }
  }
  // Emitted after the page's column, so the lock card sheet and its scrim draw over it.
  if (state.showLockCardBottomSheet) {
    // The sheet gets the page's own event handler, so its actions reach the presenter as
    // CardManagementUiEvent values, just like the page's rows.
    LockCardComponents.LockCardBottomSheet(copySpanFactory, uiEvents, true, state.lockCardPopupCopy)
  }
}

/**
 * A full-width row with the label at the start and an optional detail at the end. Because
 * clickable comes before padding, the vertical padding is part of the tap area. An empty detail,
 * which is the default, draws no trailing text.
 */
@Composable
private fun ActionRow(
  uiEvents: UiEventHandler<CardManagementUiEvent>,
  event: CardManagementUiEvent,
  @StringRes label: Int,
  detail: String = "",
) {
  Row(Modifier.fillMaxWidth().clickable { uiEvents.onEvent(event) }.padding(vertical = 12.dp)) {
    Text(stringResource(label), Modifier.weight(1f))
    if (detail.isNotEmpty()) Text(detail)
  }
}
