/*
 * Turns each ImpressionTrackerEvent into an ImpressionEvent and forwards it to the given callback.
 */
package app.detail

import analytics.constants.AnalyticsEvent2.Impression as ImpressionEvent
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent

internal class ImpressionTrackerAdapter(
    private val callback: (ImpressionEvent) -> Unit,
) : (ImpressionTrackerEvent) -> Unit {

    override fun invoke(event: ImpressionTrackerEvent) {
        callback(ImpressionEvent(event))
    }
}
