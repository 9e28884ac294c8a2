/*
 * Forwards each declined reason it is invoked with to the home page's event channel as a
 * DeclinationSeen event.
 */
package app.home

import com.eldarix.superapp.implementation.models.DeclinedReason
import com.eldarix.superapp.implementation.ui.IAHomeV2Page
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent.DeclinationEvent

class DeclinedReasonHandler (
  private val iaHomeV2Page: IAHomeV2Page
):(DeclinedReason) -> Unit {
  override fun invoke(reason: DeclinedReason) {
   this.iaHomeV2Page.events.send(DeclinationEvent.DeclinationSeen(reason))
  }
}
