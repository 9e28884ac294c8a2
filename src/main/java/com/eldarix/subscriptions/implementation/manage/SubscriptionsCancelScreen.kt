/*
 * Renders SubscriptionsCancelState as a scrolling form and turns each control into a callback. The
 * screen holds no state of its own, so the reason field shows only what onReasonChange has written
 * back into state. The confirmation and failure dialogs are drawn outside the column, each only
 * while its flag is set.
 */
package com.eldarix.subscriptions.implementation.manage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import subscriptions.R

/**
 * The cancel page: the plan's name, a reason field, the choice to cancel or keep the plan, the
 * confirmation of a cancel and the failure of one with a retry.
 */
@Composable
internal fun SubscriptionsCancelScreen(
  state: SubscriptionsCancelState,
  onClickBack: () -> Unit,
  onSubmit: (Boolean, String) -> Unit,
  onReasonChange: (String) -> Unit,
  onBack: () -> Unit,
  onDismiss: () -> Unit,
  onCancel: () -> Unit,
  onKeep: () -> Unit,
  onRetry: () -> Unit,
) {
  // The system back and the top button are separate callbacks, so they can map to different
  // events.
  BackHandler(onBack = onBack)
  Column(
    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    TextButton(onClick = onClickBack) { Text(stringResource(R.string.go_back)) }
    Text(state.planName, style = MaterialTheme.typography.h5)
    OutlinedTextField(
      value = state.reason,
      onValueChange = onReasonChange,
      label = { Text(stringResource(R.string.subscriptions_cancel_reason)) },
      modifier = Modifier.fillMaxWidth(),
    )
    // While the call runs the buttons are hidden, which keeps a second cancel from being sent.
    if (state.loading) {
      CircularProgressIndicator()
    } else {
      // Always sends true with the current reason, so this button opens the confirmation.
      Button(onClick = { onSubmit(true, state.reason) }, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.cancel))
      }
      // Keeps the plan: it has the same label as the top button but is wired to onKeep.
      TextButton(onClick = onKeep, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.go_back)) }
    }
  }
  if (state.confirming) {
    AlertDialog(
      onDismissRequest = onDismiss,
      text = { Text(stringResource(R.string.subscriptions_cancel_confirm)) },
      confirmButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.ok)) } },
      dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dismiss)) } },
    )
  }
  // The text falls back to the try-again string when the failure has no message; the confirm
  // button retries.
  if (state.failed) {
    AlertDialog(
      onDismissRequest = onDismiss,
      text = { Text(state.error ?: stringResource(R.string.try_again)) },
      confirmButton = { TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) } },
      dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dismiss)) } },
    )
  }
}
