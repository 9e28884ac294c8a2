/*
 * Copies a Link event's name and metadata into an event report tagged with the scenario and posts
 * it through the API service. Work is subscribed on the I/O scheduler and observed on the UI
 * scheduler, and each onEvent call starts its own request.
 */
package app.plaid3

import com.eldarix.plaid.network.PlaidApiService
import com.eldarix.plaid.network.FenreRelEventMetadata
import com.eldarix.plaid.network.FenreRelOnEvent
import com.eldarix.plaid.network.FenreRelOnEventData
import com.eldarix.plaid.network.FenreRelScenario
import com.pelleza.link.event.LinkEvent
import io.reactivex.rxjava3.core.Scheduler
import plaidmapper.FenreRelOnEventMapper

class FenreRelEventReporter(
    private val apiService: PlaidApiService,
    private val eventMapper: FenreRelOnEventMapper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : PlaidEventListener {
    override fun onEvent(event: LinkEvent, scenario: FenreRelScenario) {
        // Arguments are positional, so their order must match the metadata constructor; only
        // viewName is converted, to its jsonValue, and it is null when no view is set.
        val metadata = FenreRelEventMetadata(
            event.metadata.institutionId,
            event.metadata.institutionName,
            event.metadata.institutionSearchQuery,
            event.metadata.linkSessionId,
            event.metadata.mfaType,
            event.metadata.requestId,
            event.metadata.timestamp,
            event.metadata.viewName?.jsonValue,
            event.metadata.errorCode,
            event.metadata.errorMessage,
            event.metadata.errorType,
            event.metadata.exitStatus
        )
        // The event name is sent as its toString() text.
        val plaidEventPayload = FenreRelOnEvent(
            FenreRelOnEventData(
                event.eventName.toString(),
                metadata
            ),
            scenario
        )
        // The request is fire-and-forget. The Disposable is dropped and errors are ignored.
        apiService.fenreRelOnEvent(plaidEventPayload)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ }, { })
    }
}
