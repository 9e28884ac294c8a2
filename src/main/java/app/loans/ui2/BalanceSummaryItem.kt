/*
 * Renders a balance summary module from the manage page as an amount with a title, below a top
 * margin taken from the theme's custom dimensions, and attaches an impression-tracking modifier
 * built from the callback and event.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.modifier.addIf
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import affirm.theme.localCustomDimensions

@Composable
fun LazyItemScope.BalanceSummaryItem(
  managePage: ManagePageModule,
  impressionEvent: ImpressionTrackerEvent?,
  onImpression: (ImpressionTrackerEvent) -> Unit,
) {
  // The cast throws ClassCastException unless the caller passes the BalanceSummary subtype.
  val summary = managePage as ManagePageModule.BalanceSummary
  val amount: String = summary.amount
  val title: String = summary.title
  val modifier: Modifier = Modifier.padding(top = localCustomDimensions.current.screenVerticalMargin)
  val event: ImpressionTrackerEvent? = impressionEvent
  // Keyed on both inputs, so the same modifier object is reused across recompositions until either
  // one changes.
  val impressionModifier = remember(onImpression, event) { ImpressionModifier(onImpression, event) }
  // Impressions are only tracked when the module carries an event.
  AmountTitle(amount, title, modifier.addIf(event != null, impressionModifier))
}
