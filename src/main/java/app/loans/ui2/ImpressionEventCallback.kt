/*
 * Delays an impression report until invoked. impressionEvent must not be null by then, or the !!
 * throws.
 */
package app.loans.ui2

import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent

public class ImpressionEventCallback(
    val onImpression: (ImpressionTrackerEvent) -> Unit,
    val impressionEvent: ImpressionTrackerEvent?,
) : () -> Unit {
    override fun invoke() {
        onImpression(impressionEvent!!)
    }
}
