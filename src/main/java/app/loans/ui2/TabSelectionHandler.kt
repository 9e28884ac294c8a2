/*
 * Records which payments tab was chosen, in both the live Compose state and the page's view-state
 * cache, then forwards the tab's interaction event when it has one.
 */
package app.loans.ui2

import androidx.compose.runtime.MutableState
import app.loans.handlers.ManagePageViewStateCache
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent

internal class TabSelectionHandler(
    private val tabState: MutableState<Int?>,
    private val pageModule: ManagePageModule,
    private val indexHolder: ManagePageViewStateCache,
    private val onTabInteraction: (InteractionTrackerEvent) -> Unit,
) : (ManagePageModule.PaymentsTab) -> Unit {

    override fun invoke(tab: ManagePageModule.PaymentsTab) {
        // pageModule must be PaymentsTabbed or this cast throws; indexOf returns -1 for a tab that
        // is not in the list.
        val tabbed = pageModule as ManagePageModule.PaymentsTabbed
        val index = tabbed.tabs.indexOf(tab)
        tabState.value = index
        indexHolder.selectedPaymentsTabbedSelectedTabIndex = tabState.value
        tab.interaction?.let { onTabInteraction(it) }
    }
}
