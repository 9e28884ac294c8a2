/*
 * Wraps onImpression and its event as a no-argument call, which throws NullPointerException if the
 * event is null.
 */
package app.loans.ui2

import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent

class ImpressionEventAction(
    @JvmField val onImpression: Function1<ImpressionTrackerEvent, Unit>,
    @JvmField val impressionEvent: ImpressionTrackerEvent?,
) : Function0<Unit> {
    override fun invoke() {
        onImpression.invoke(impressionEvent!!)
    }
}
