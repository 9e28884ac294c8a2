/*
 * Adapts a stored impression event into a no-argument callback; invoking it requires a non-null
 * event.
 */
package app.loans.ui2

import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent

class ImpressionCallback4(private val onImpression: (ImpressionTrackerEvent) -> Unit, private val event: ImpressionTrackerEvent?) : () -> Unit {
  override fun invoke() {
    onImpression(event!!)
  }
}
