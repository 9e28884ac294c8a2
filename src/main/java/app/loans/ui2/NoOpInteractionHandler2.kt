/*
 * Discards every interaction event, for callers that need a handler but track nothing.
 */
package app.loans.ui2

import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent

object NoOpInteractionHandler2 : (InteractionTrackerEvent) -> Unit {
    override fun invoke(event: InteractionTrackerEvent) = Unit
}
