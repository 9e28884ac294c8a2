/*
 * Draws the instrument page as one scrolling column. It shows a close button and a heading, then
 * the error message with a retry when viewState.error is set, then either a spinner while loading
 * or the instrument rows and an add button. All taps go out through the callbacks, and the
 * composable keeps no state of its own beyond the scroll position.
 */
package com.eldarix.subscriptions.implementation.instrument

import addcard.ui.InstrumentViewHelper.getDisplayName
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import casing.CasingUtils
import com.eldarix.instruments.network.api.models.Instrument
import subscriptions.R

/**
 * The instrument page: the user's payment methods (the one paying the membership in bold), each
 * chosen by a tap, a way to add another, and on a failure its message with a retry.
 */
@Composable
internal fun SubscriptionsInstrumentContent(
  viewState: SubscriptionsInstrumentViewState,
  casingUtils: CasingUtils,
  onAddInstrumentClick: () -> Unit,
  onInstrumentClicked: (Instrument) -> Unit,
  modifier: Modifier = Modifier,
  onCloseClick: () -> Unit,
  onForceRefresh: () -> Unit,
) {
  // The context is read once per composition for getDisplayName, which takes a Context to build
  // each row's label.
  val context = LocalContext.current
  // The padding comes after verticalScroll, so it sits inside the scrolled content and scrolls
  // with it.
  Column(
    modifier = modifier.verticalScroll(rememberScrollState()).padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    TextButton(onClick = onCloseClick) { Text(stringResource(R.string.close)) }
    Text(stringResource(R.string.subscriptions_instrument_renew))
    // Error and loading are independent, so an error shows alongside either the spinner or the
    // list, whichever the loading flag picks.
    viewState.error?.let { error ->
      Text(error)
      TextButton(onClick = onForceRefresh) { Text(stringResource(R.string.retry)) }
    }
    if (viewState.loading) {
      CircularProgressIndicator()
    } else {
      // A row is bold only when its id equals activeInstrumentAri. clickable comes before padding,
      // so the 12 dp above and below each label are part of its tap area.
      viewState.instruments.forEach { instrument ->
        Text(
          getDisplayName(instrument, casingUtils, context),
          fontWeight = if (instrument.id == viewState.activeInstrumentAri) FontWeight.Bold else null,
          modifier = Modifier.fillMaxWidth().clickable { onInstrumentClicked(instrument) }.padding(vertical = 12.dp),
        )
      }
      Button(onClick = onAddInstrumentClick, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.subscriptions_instrument_add))
      }
    }
  }
}
