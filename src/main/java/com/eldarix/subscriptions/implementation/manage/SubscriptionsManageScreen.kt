/*
 * Renders SubscriptionsManageState: a spinner while loading, a message with a retry on failure,
 * and the loaded plan with its action and a dialog for the path's update error. priceText turns
 * the plan's payment terms into a localized amount and frequency. Every action leaves through a
 * callback, and the screen holds no state.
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
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldarix.subscriptions.network.plans.generated.ManagePlanResubscribeAction
import com.eldarix.subscriptions.network.plans.generated.ManagePlanUnsubscribeAction
import com.eldarix.subscriptions.network.plans.generated.PaymentTerms
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Currency
import subscriptions.R
import ui.copy.AffirmCopyText

/**
 * The manage page: the plan's name, features, price and next payment, its action (cancel or renew)
 * and, below it, a way back that keeps the plan as it is.
 */
@Composable
internal fun SubscriptionsManageScreen(
  state: SubscriptionsManageState,
  onClickBack: () -> Unit,
  onBack: () -> Unit,
  onDismiss: () -> Unit,
  onCancel: () -> Unit,
  onRetry: () -> Unit,
  onKeep: () -> Unit,
  onRenew: () -> Unit,
  onUpdate: () -> Unit,
) {
  BackHandler(onBack = onBack)
  Column(
    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    TextButton(onClick = onClickBack) { Text(stringResource(R.string.go_back)) }
    Text(stringResource(R.string.subscription_manage_my_membership), style = MaterialTheme.typography.h5)
    when (state) {
      SubscriptionsManageState.Loading -> CircularProgressIndicator()
      is SubscriptionsManageState.Error -> {
        // Falls back to the try-again text when the failure has no message.
        Text(state.message ?: stringResource(R.string.try_again))
        Button(onClick = onRetry, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.retry)) }
        TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel)) }
      }
      is SubscriptionsManageState.Content -> {
        val page = state.page
        Text(page.planName, style = MaterialTheme.typography.h6)
        page.planFeatures.forEach { Text(it) }
        Text(priceText(page.paymentTerms))
        // An active plan shows its next payment date in the default locale's medium date style; an
        // inactive one shows the renew prompt.
        if (page.isActive) {
          Text(DateFormat.getDateInstance(DateFormat.MEDIUM).format(page.nextPaymentDate))
        } else {
          Text(stringResource(R.string.subscription_you_can_renew))
        }
        AffirmCopyText(copy = page.disclaimer)
        // Both action types carry their own label from the server; any other type yields null, so
        // no button is drawn.
        val actionText = when (val action = page.action) {
          is ManagePlanUnsubscribeAction -> action.actionText
          is ManagePlanResubscribeAction -> action.actionText
          else -> null
        }
        if (actionText != null) {
          // The button does not tell the two actions apart; both call onRenew.
          Button(onClick = onRenew, modifier = Modifier.fillMaxWidth()) { Text(actionText) }
        }
        TextButton(onClick = onKeep, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.done)) }
        // Shown while Content carries the update error. Tapping outside calls onDismiss, and the
        // OK button calls onUpdate.
        state.message?.let { message ->
          AlertDialog(
            onDismissRequest = onDismiss,
            text = { Text(message) },
            confirmButton = { TextButton(onClick = onUpdate) { Text(stringResource(R.string.ok)) } },
          )
        }
      }
    }
  }
}

/** The plan's price in its currency and how often it is paid. */
internal fun priceText(terms: PaymentTerms): String {
  // Starts from the default locale's currency format and switches it to the plan's currency when
  // that code is known.
  val format = NumberFormat.getCurrencyInstance()
  // Currency.getInstance throws for an unknown code, and runCatching turns that into null here.
  val currency = runCatching { Currency.getInstance(terms.currency) }.getOrNull()
  if (currency != null) format.currency = currency
  // Pseudo-currencies report -1 fraction digits, which is coerced to 0; an unknown code assumes 2.
  // For example, 1999 in USD moves two places to 19.99, while 500 in JPY stays 500.
  val digits = currency?.defaultFractionDigits?.coerceAtLeast(0) ?: 2
  val amount = terms.priceInSmallestUnit.toBigDecimal().movePointLeft(digits)
  // The frequency is written after a slash as its enum name in lower case.
  return "${format.format(amount)} / ${terms.frequency.name.lowercase()}"
}
