/*
 * Zero-argument callback that hands the stored event to the action; the event must be non-null by
 * then, or the !! assertion throws NullPointerException.
 */
package app.loans.ui2

import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent

class ImpressionCallback2(
  val action: (ImpressionTrackerEvent) -> Unit,
  val impressionEvent: ImpressionTrackerEvent?,
) : () -> Unit {
  override fun invoke() {
    val event: ImpressionTrackerEvent? = impressionEvent
    action.invoke(event!!)
  }
}
