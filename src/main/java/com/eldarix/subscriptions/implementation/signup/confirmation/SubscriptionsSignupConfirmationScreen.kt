/*
 * Renders SubscriptionsSignupConfirmationState as one scrolling column: the close button, the
 * title, the error, the spinner, then the carousel. Each part is drawn independently of the
 * others. So a spinner can appear above a page kept from an earlier load, because loading keeps
 * the old page until a new result replaces the whole state.
 */
package com.eldarix.subscriptions.implementation.signup.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.eldarix.subscriptions.network.plans.generated.SubscriptionSignupConfirmationAction
import subscriptions.R

/**
 * The sign-up confirmation: the welcome title, then each carousel item (image, text, action button
 * and disclosure), below the top inset; a close goes home.
 */
@Composable
internal fun SubscriptionsSignupConfirmationScreen(
  state: SubscriptionsSignupConfirmationState,
  onClose: () -> Unit,
  onActionClicked: (SubscriptionSignupConfirmationAction) -> Unit,
  topInset: Dp,
) {
  // The top inset is applied before the 16 dp content padding, so the two add up at the top.
  Column(
    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = topInset).padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
    state.page?.title?.let { Text(it, style = MaterialTheme.typography.h5) }
    state.error?.let { Text(it) }
    if (state.loading) CircularProgressIndicator()
    // Nothing below the spinner is drawn until a page has loaded.
    state.page?.subscriptionEducationCarouselItems?.forEach { item ->
      AsyncImage(model = item.heroImageUrl, contentDescription = null, modifier = Modifier.fillMaxWidth().height(160.dp))
      Text(item.subheader)
      // Hands the item's whole action to the caller, labelled with the action's own text.
      Button(onClick = { onActionClicked(item.action) }, modifier = Modifier.fillMaxWidth()) { Text(item.action.actionText) }
      item.disclosure?.let { Text(it, style = MaterialTheme.typography.caption) }
    }
  }
}
