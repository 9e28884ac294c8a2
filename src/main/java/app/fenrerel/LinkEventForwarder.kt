package app.fenrerel

import com.pelleza.link.event.LinkEvent

/**
 * Forwards each Plaid link event, serialized, to the controller's result subject
 */
class LinkEventForwarder(private val receiver: FenreRelController) : ((LinkEvent) -> Unit) {
  override fun invoke(linkEvent: LinkEvent) {
    // Each event is serialized alone, so success and exit are null in the emitted JSON.
    val plaidResponse = receiver.serializeResponse(event = linkEvent)
    receiver.resultSubject.onNext(plaidResponse)
  }
}
