/*
 * Forwards each event from the link SDK to fenreRelOnEvent, copying the event name and every
 * metadata field into the request models under the cashflow_boost scenario. The call runs on the
 * controller's io scheduler and is observed on its ui scheduler. Success and failure are both
 * ignored, and the subscription is added to controller.disposables so it can be disposed with the
 * rest.
 */
package app.auth.session

import io.reactivex.rxjava3.kotlin.plusAssign

class LinkEventReporter(
  private val controller: CardViewModel,
) : Function1<com.pelleza.link.event.LinkEvent, Unit> {
  override fun invoke(e: com.pelleza.link.event.LinkEvent) {
    controller.api
      .fenreRelOnEvent(
        com.eldarix.savings.api.network.models.FenreRelOnEvent(
          metadata =
          com.eldarix.savings.api.network.models.FenreRelOnEventData(
            eventName = e.eventName.toString(),
            metadata =
            com.eldarix.savings.api.network.models.FenreRelEventMetadata(
              institutionId = e.metadata.institutionId,
              institutionName = e.metadata.institutionName,
              institutionSearchQuery = e.metadata.institutionSearchQuery,
              linkSessionId = e.metadata.linkSessionId,
              mfaType = e.metadata.mfaType,
              requestId = e.metadata.requestId,
              timestamp = e.metadata.timestamp,
              viewName = e.metadata.viewName?.jsonValue,
              errorCode = e.metadata.errorCode,
              errorMessage = e.metadata.errorMessage,
              errorType = e.metadata.errorType,
              exitStatus = e.metadata.exitStatus,
            ),
          ),
          scenario = com.eldarix.savings.api.network.models.FenreRelScenario.cashflow_boost,
        ),
      ).subscribeOn(controller.ioScheduler)
      .observeOn(controller.uiScheduler)
      .subscribe({}, {})
      .let { controller.disposables += it }
  }
}
