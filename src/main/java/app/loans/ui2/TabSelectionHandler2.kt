/*
 * Handles a tab click on a PaymentsTabbedV2 module, throwing ClassCastException for any other
 * module. It stores the tab's position in the shared selected-index state and the view-state
 * cache, then reports the tab's interaction if it has one.
 */
package app.loans.ui2

import app.loans.handlers.ManagePageViewStateCache
import androidx.compose.runtime.MutableState
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent

public class TabSelectionHandler2(
  public val `$selectedIndex`: MutableState<Int?>,
  public val `$module`: ManagePageModule,
  public val `$state`: ManagePageViewStateCache,
  public val `$onTabSelected`: (InteractionTrackerEvent) -> Unit,
) : Function1<ManagePageModule.PaymentsTabV2, Unit> {
  public override fun invoke(tab: ManagePageModule.PaymentsTabV2) {
    // indexOf gives -1 for a tab not in the list, and that -1 is stored.
    val index = (`$module` as ManagePageModule.PaymentsTabbedV2).tabs.indexOf(tab)
    val selectedIndex = `$selectedIndex`
    selectedIndex.value = index
    `$state`.selectedPaymentsTabbedSelectedTabIndex = selectedIndex.value
    val interaction = tab.interaction
    if (interaction != null) {
      `$onTabSelected`(interaction)
    }
  }
}
