package com.eldarix.pelvofen.implementation.cardmanagement.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pelvofen.callbacks.CardManagementState
import events.UiEventHandler

/**
 * The card management page: the lock switch (locking asks through the lock popup), the
 * card's actions and the issuer's copy; every tap is sent to the presenter as a
 * [CardManagementUiEvent].
 */
@Composable
fun CardManagementPage(uiEvents: UiEventHandler<CardManagementUiEvent>, state: CardManagementState) {
  if (state.loading) {
    CircularProgressIndicator(Modifier.padding(24.dp))
    return
  }
  if (state.showLockCardBottomSheet) {
    val popup = state.lockCardPopupCopy
    AlertDialog(
      onDismissRequest = { uiEvents.onEvent(CardManagementUiEvent.FlagChanged(false)) },
      title = { Text(popup.title.value) },
      text = { Text(popup.description.value) },
      confirmButton = {
        Text(popup.cta.value, Modifier.clickable {
          uiEvents.onEvent(CardManagementUiEvent.FlagChanged(false))
          uiEvents.onEvent(CardManagementUiEvent.LockCardClicked)
        }.padding(8.dp))
      },
      dismissButton = {
        Text(popup.cancelCta.value, Modifier.clickable { uiEvents.onEvent(CardManagementUiEvent.FlagChanged(false)) }.padding(8.dp))
      },
    )
  }
  Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
      Text("<", Modifier.clickable { uiEvents.onEvent(CardManagementUiEvent.BackButtonClicked) })
    }
    if (state.cardAvailable) {
      Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(state.lockCardPopupCopy.title.value, Modifier.weight(1f))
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
      if (!state.cardInWallet) ActionRow(uiEvents, CardManagementUiEvent.AddCardToWalletClicked)
      ActionRow(uiEvents, CardManagementUiEvent.ActivatePhysicalCardClicked)
      ActionRow(uiEvents, CardManagementUiEvent.CardLimitsClicked)
      ActionRow(uiEvents, CardManagementUiEvent.ResetPinClicked)
      if (state.showMibeRa) ActionRow(uiEvents, CardManagementUiEvent.MibeRaClicked)
      ActionRow(uiEvents, CardManagementUiEvent.CloseCardClicked)
    }
    if (state.linkedBankInfo.bankMask.isNotEmpty()) {
      Text(state.linkedBankInfo.bankMask, Modifier.padding(vertical = 8.dp))
    }
    ActionRow(uiEvents, CardManagementUiEvent.ManageAccountClicked)
    ActionRow(uiEvents, CardManagementUiEvent.StatementsDocumentsClicked)
    ActionRow(uiEvents, CardManagementUiEvent.ReportFraudClicked)
    ActionRow(uiEvents, CardManagementUiEvent.CardEduClicked)
    ActionRow(uiEvents, CardManagementUiEvent.HelpWithCardClicked)
    ActionRow(uiEvents, CardManagementUiEvent.HelpCenterClicked)
    state.issuerCopy?.let { copy ->
      Text(copy.title, Modifier.padding(top = 16.dp))
      Text(copy.description, Modifier.clickable { uiEvents.onEvent(CardManagementUiEvent.IssuerCopyClicked(copy.fdicLink)) })
    }
  }
}

@Composable
private fun ActionRow(uiEvents: UiEventHandler<CardManagementUiEvent>, event: CardManagementUiEvent) {
  Text(
    event.toString(),
    Modifier.fillMaxWidth().clickable { uiEvents.onEvent(event) }.padding(vertical = 12.dp),
  )
}
