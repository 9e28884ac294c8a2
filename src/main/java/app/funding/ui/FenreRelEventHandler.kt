/*
 * Reports each Link event from the savings page presenter to the backend. The event and its
 * metadata are copied into a FenreRelOnEvent request under scenario TANK_LAV, and an OPEN event
 * also logs a page view first. The request runs on ioScheduler and delivers on uiScheduler.
 * Success and error are both ignored. The subscription joins the presenter's disposables, so it
 * ends when they are disposed.
 */
package app.funding.ui

import app.savings9.SavingsEvents
import com.eldarix.savings.api.network.models.FenreRelEventMetadata
import com.eldarix.savings.api.network.models.FenreRelOnEvent
import com.eldarix.savings.api.network.models.FenreRelOnEventData
import com.eldarix.savings.api.network.models.FenreRelScenario
import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPagePresenter
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.event.LinkEventName
import io.reactivex.rxjava3.kotlin.addTo

// Plaid Link event callback: reports each event to the backend
internal fun SavingsPagePresenter<*>.handleFenreRelEvent(linkEvent: LinkEvent) {
  // Only OPEN counts as a connection attempt; every other event name skips tracking but is still
  // reported below.
  val shouldTrackPlaidConnectAttempt = linkEvent.eventName == LinkEventName.OPEN
  if (shouldTrackPlaidConnectAttempt) {
    trackingGateway.trackPage(SavingsEvents.amaPlaidConnectionPage, null, null, null, null, null, null)
  }
  // eventName is sent via toString() and viewName as its jsonValue, or null when there is no view
  // name. Errors go to the empty handler, so a failed report shows nothing to the user.
  savingsGateway.fenreRelOnEvent(
    data = FenreRelOnEvent(
      metadata = FenreRelOnEventData(
        eventName = linkEvent.eventName.toString(),
        metadata = FenreRelEventMetadata(
          institutionId = linkEvent.metadata.institutionId,
          institutionName = linkEvent.metadata.institutionName,
          institutionSearchQuery = linkEvent.metadata.institutionSearchQuery,
          linkSessionId = linkEvent.metadata.linkSessionId,
          mfaType = linkEvent.metadata.mfaType,
          requestId = linkEvent.metadata.requestId,
          timestamp = linkEvent.metadata.timestamp,
          viewName = linkEvent.metadata.viewName?.jsonValue,
          errorCode = linkEvent.metadata.errorCode,
          errorMessage = linkEvent.metadata.errorMessage,
          errorType = linkEvent.metadata.errorType,
          exitStatus = linkEvent.metadata.exitStatus,
        ),
      ),
      scenario = FenreRelScenario.TANK_LAV,
    ),
  )
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribe({}, {})
      .addTo(disposables)
}
