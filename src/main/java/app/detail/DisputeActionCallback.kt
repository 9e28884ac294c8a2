/*
 * Turns one dispute action into a no-argument callback. Invoking it passes the wrapped action to
 * onAction. Then, only if the action is an UploadEvidenceNavigation whose data carries trackingV3
 * with at least one interaction, it reports the first interaction as an Interaction analytics
 * event.
 */
package app.detail

import analytics.constants.AnalyticsEvent2
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.DisputeAction
import com.eldarix.loans.network.purchaseManagement.UploadEvidenceNavigation

internal class DisputeActionCallback(
    private val onAction: (action: Action) -> Unit,
    private val disputeAction: DisputeAction,
    private val onTrackingEvent: (event: AnalyticsEvent2) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val action: Action = disputeAction.action
        // The action is passed on before any tracking is checked, so onAction still runs when the
        // action has no tracking data, no interactions or is not an upload navigation.
        onAction(action)
        (disputeAction.action as? UploadEvidenceNavigation)?.data?.trackingV3?.also { trackingV3 ->
            trackingV3.interaction?.firstOrNull()?.also { interactionContext ->
                onTrackingEvent(
                    AnalyticsEvent2.Interaction(
                        trackerEvent = interactionContext,
                    )
                )
            }
        }
    }
}
