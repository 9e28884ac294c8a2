/*
 * Wraps a payment module's action as a no-argument click callback: invoking it forwards the
 * action, then, for a Payment action, reports the first interaction tracking entry as an analytics
 * event.
 */
package app.detail

import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Payment
import com.eldarix.loans.network.purchaseManagement.PaymentModuleData
import analytics.constants.AnalyticsEvent2 as AnalyticsEvent

class PayButtonClickAction(
    private val onAction: (Action) -> Unit,
    private val paymentData: PaymentModuleData,
    private val onTrackEvent: (AnalyticsEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(paymentData.action)
        if (paymentData.action is Payment) {
            val trackingV3List = (paymentData.action as Payment).data.trackingV3?.interaction
            // No event is sent when trackingV3 is null or its interaction list is empty.
            trackingV3List?.firstOrNull()?.let {
                val interactionEvent = AnalyticsEvent.Interaction(it)
                onTrackEvent(interactionEvent)
            }
        }
    }
}
