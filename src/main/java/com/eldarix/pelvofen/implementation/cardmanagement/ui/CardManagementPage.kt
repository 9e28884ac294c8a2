package com.eldarix.pelvofen.implementation.cardmanagement.ui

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
import androidx.compose.ui.unit.dp
import app.pelvofen.callbacks.CardManagementState
import events.UiEventHandler

/**
 * The card management page: the lock switch (while the card is open and may be unlocked), the
 * card's actions and the issuer's copy; every tap is sent to the presenter as a
 * [CardManagementUiEvent].
 */
@Composable
fun CardManagementPage(uiEvents: UiEventHandler<CardManagementUiEvent>, state: CardManagementState) {
  if (state.loading) {
    CircularProgressIndicator(Modifier.padding(24.dp))
    return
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
          onCheckedChange = { lock ->
            uiEvents.onEvent(
              if (lock) CardManagementUiEvent.LockCardClicked else CardManagementUiEvent.UnlockCardClicked,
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
