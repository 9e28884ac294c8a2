/*
 * Ignores both the optional interaction event and the text, for callers that need this handler
 * shape.
 */
package app.loans.ui2

import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent

object NoOpStringInteractionHandler : (InteractionTrackerEvent?, String) -> Unit {
    override fun invoke(event: InteractionTrackerEvent?, text: String) = Unit
}
