/*
 * Renders a tabbed payments module inside a lazy list item by handing the module's title and tabs
 * to showPaymentsTabs. Tab clicks go to a TabSelectionHandler2 built from the shared tabIndex
 * state, the module, the view-state cache and onInteraction. Payment and pay-button callbacks pass
 * through unchanged. When the module has an impression event, it is reported through onSeen on the
 * padded container.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.loans.handlers.ManagePageViewStateCache
import app.modifier.addIf
import app.capture.onSeen
import affirm.theme.LocalCustomDimensions
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent

@Composable
fun LazyItemScope.PaymentsTabsContent(position: Int, actions: ManagePageViewStateCache, module: ManagePageModule.PaymentsTabbedV2, impression: ImpressionTrackerEvent?, selectedTab: Int?, tabIndex: MutableState<Int?>, onTabText: (InteractionTrackerEvent?, String) -> Unit, onTabAction: (InteractionTrackerEvent?, Action?) -> Unit, onImpression: (ImpressionTrackerEvent) -> Unit, onInteraction: (InteractionTrackerEvent) -> Unit) {
  val title = module.title
  val tabs = module.tabs
  // Keyed on module, actions and onInteraction, so a new handler is built only when one of them
  // changes; tabIndex is captured but is not a key.
  val onTabSelected = remember(module, actions, onInteraction) {
    TabSelectionHandler2(tabIndex, module, actions, onInteraction)
  }
  val paddingModifier = Modifier.padding(start = LocalCustomDimensions.current.horizontalPadding, top = LocalCustomDimensions.current.tabsTopSpacing, end = LocalCustomDimensions.current.horizontalPadding)
  val tabsModifier = paddingModifier.addIf(impression != null) {
    onSeen { onImpression(impression!!) }
  }
  // selectedTab must be non-null here, or the !! throws; position is passed on as
  // selectedPaymentIndex.
  showPaymentsTabs(noticeText = title, tabs = tabs, selectedIndex = selectedTab!!, onImpression = onImpression, onPaymentClick = onTabAction, onPayButtonClick = onTabText, onTabClick = onTabSelected, selectedPaymentIndex = position, modifier = tabsModifier)
}
