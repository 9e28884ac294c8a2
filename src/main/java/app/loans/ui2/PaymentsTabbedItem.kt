package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.capture.onSeen
import app.loans.handlers.ManagePageViewStateCache
import app.modifier.addIf
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import theme.LocalSpacing

/**
 * The lazy-list item of a PaymentsTabbed module: its title, tabs and the selected tab's payments.
 * The module must be PaymentsTabbed; any other module throws ClassCastException.
 */
@Composable
fun LazyItemScope.PaymentsTabbedItem(
  tabCount: Int,
  state: ManagePageViewStateCache,
  module: ManagePageModule,
  impression: ImpressionTrackerEvent?,
  selectedTabIndex: Int?,
  onImpression: (ImpressionTrackerEvent) -> Unit,
  onTabSelected: (InteractionTrackerEvent) -> Unit,
  onInteraction: (InteractionTrackerEvent?, Action?) -> Unit,
  onInteractionImpression: (InteractionTrackerEvent?, String) -> Unit,
  selectedIndex: MutableState<Int?>,
) {
  val tabbed = module as ManagePageModule.PaymentsTabbed
  // A null selected index starts on the first tab.
  val selected = selectedTabIndex ?: 0
  // The tab handler is rebuilt only when module, state or onTabSelected changes, so clicks always
  // write into the current cache.
  val onTabClick = remember(module, state, onTabSelected) {
    TabSelectionHandler(selectedIndex, module, state, onTabSelected)
  }
  // Padding is applied to start, top and end only. Nothing is added at the bottom.
  val paddedModifier = Modifier.padding(
    start = LocalSpacing.current.horizontalPadding,
    top = LocalSpacing.current.verticalSpacing,
    end = LocalSpacing.current.horizontalPadding,
  )
  // A null impression adds no seen-tracking.
  val modifier = paddedModifier.addIf(impression != null) { onSeen { onImpression(impression!!) } }
  PaymentTabs(
    title = tabbed.title,
    tabs = tabbed.tabs,
    selectedTab = selected,
    onImpression = onImpression,
    onPaymentClick = onInteraction,
    onPayButtonClick = onInteractionImpression,
    onTabClick = onTabClick,
    modifier = modifier,
    pageIndex = tabCount,
  )
}
