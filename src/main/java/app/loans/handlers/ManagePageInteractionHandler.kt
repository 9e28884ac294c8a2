/*
 * Handles a manage page payment tap by reporting the interaction and then raising a payment event.
 */
package app.loans.handlers

import com.eldarix.loans.implementation.hometab.HomeEvent
import com.eldarix.loans.implementation.hometab.ManagePage
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent

class ManagePageInteractionHandler(
    private val page: ManagePage
) : (InteractionTrackerEvent, String) -> Unit {
    override fun invoke(interactionEvent: InteractionTrackerEvent, loanAri: String) {
        page.presenter.onInteraction(interactionEvent)
        // Sent only after onInteraction returns, with loanAri passed through unchanged.
        page.presenter.handleEvent(HomeEvent.PaymentTapped(loanAri))
    }
}
