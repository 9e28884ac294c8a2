/*
 * Discards every impression event, for callers that need a handler but track nothing.
 */
package app.loans.ui2

import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent

object NoOpImpressionHandler : (ImpressionTrackerEvent) -> Unit {
    override fun invoke(event: ImpressionTrackerEvent) = Unit
}
