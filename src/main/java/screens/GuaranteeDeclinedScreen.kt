/*
 * Exposes the guarantee declined page as a composable that hands its state and event handler
 * straight to DeclineV2Screen. JvmName fixes the class name that Java callers see.
 */
@file:JvmName("GuaranteeDeclinedScreenKt")

package screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.funding.ui.DeclinedDataHolder
import app.income.ui.DeclineV2Screen
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPresenter
import events.UiEventHandler

/** The guarantee declined page's screen: the decline's copy and buttons (DeclineV2Screen). */
@Composable
fun GuaranteeDeclinedScreen(
  state: DeclinedDataHolder,
  onEvent: UiEventHandler<GuaranteeDeclinedPresenter.Event>,
  modifier: Modifier?,
) {
  // A null modifier falls back to the empty Modifier, so Java callers may pass null.
  DeclineV2Screen(state, onEvent, modifier ?: Modifier)
}
