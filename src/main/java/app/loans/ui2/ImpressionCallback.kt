/*
 * Sends the stored impression to onImpression when invoked; impression must be non-null by then.
 */
package app.loans.ui2

import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent

class ImpressionCallback(
    val onImpression: (ImpressionTrackerEvent) -> Unit,
    val impression: ImpressionTrackerEvent?,
) : () -> Unit {
    override fun invoke() {
        onImpression(impression!!)
    }
}
